// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

public final class j
{
	public static void E0(j target, long value)
	{
	}
}
