// Stand-in for Google Mobile Ads' MediaContent, which is not served here.
package com.google.android.gms.ads;

public interface MediaContent
{
}
