// Stand-in for Google Mobile Ads' AdError, which is not served here.
package com.google.android.gms.ads;

/**
 * Carries no code, message or domain, unlike the SDK's AdError.
 */
public class AdError
{
}
