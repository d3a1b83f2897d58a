// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzadx
{
	public zzadx(String first, String second, List<String> values)
	{
	}
}
