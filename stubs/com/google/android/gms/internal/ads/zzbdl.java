// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbdl implements Parcelable
{
	public static final Parcelable.Creator<zzbdl> CREATOR = new Parcelable.Creator<zzbdl>()
	{
		@Override
		public zzbdl createFromParcel(Parcel source)
		{
			return new zzbdl();
		}

		@Override
		public zzbdl[] newArray(int size)
		{
			return new zzbdl[size];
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
