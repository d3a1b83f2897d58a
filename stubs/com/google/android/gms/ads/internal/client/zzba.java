// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.client;

/**
 * The flag store: with no remote configuration every flag reads as its own default value.
 */
public final class zzba
{
	public static zzba zzc()
	{
		return new zzba();
	}

	public Object a(Object flag)
	{
		return flag;
	}

	public Object get(Object flag)
	{
		return flag;
	}
}
