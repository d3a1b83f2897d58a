// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.util;

public final class zze
{
	public static void zza(String message)
	{
	}
}
