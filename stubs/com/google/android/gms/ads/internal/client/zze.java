// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zze implements Parcelable
{
	public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>()
	{
		@Override
		public zze createFromParcel(Parcel source)
		{
			return new zze();
		}

		@Override
		public zze[] newArray(int size)
		{
			return new zze[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
	}
}
