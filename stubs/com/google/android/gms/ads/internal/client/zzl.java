// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzl implements Parcelable
{
	public static final Parcelable.Creator<zzl> CREATOR = new Parcelable.Creator<zzl>()
	{
		@Override
		public zzl createFromParcel(Parcel source)
		{
			return new zzl();
		}

		@Override
		public zzl[] newArray(int size)
		{
			return new zzl[size];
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
