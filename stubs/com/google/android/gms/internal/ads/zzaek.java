// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class zzaek
{
	public zzaek(Parcel parcel)
	{
	}
}
