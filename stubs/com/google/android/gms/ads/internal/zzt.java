// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal;

/**
 * Its clock reads the system time.
 */
public final class zzt
{
	public static zzt zzB()
	{
		return new zzt();
	}

	public long b()
	{
		return System.currentTimeMillis();
	}
}
