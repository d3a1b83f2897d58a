// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzdu implements Parcelable
{
	public static final Parcelable.Creator<zzdu> CREATOR = new Parcelable.Creator<zzdu>()
	{
		@Override
		public zzdu createFromParcel(Parcel source)
		{
			return new zzdu();
		}

		@Override
		public zzdu[] newArray(int size)
		{
			return new zzdu[size];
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
