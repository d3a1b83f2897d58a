// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.client;

public final class zzbu
{
}
