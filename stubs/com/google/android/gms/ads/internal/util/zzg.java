// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.util;

public class zzg
{
	public long zzf()
	{
		return 0L;
	}

	public void zzK(int decision)
	{
	}

	public void zzL(long timestamp)
	{
	}
}
