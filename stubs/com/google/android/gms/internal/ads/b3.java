// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

public class b3
{
	public Object d_3;

	public void l()
	{
	}
}
