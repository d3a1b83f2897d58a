// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzq implements Parcelable
{
	public static final Parcelable.Creator<zzq> CREATOR = new Parcelable.Creator<zzq>()
	{
		@Override
		public zzq createFromParcel(Parcel source)
		{
			return new zzq();
		}

		@Override
		public zzq[] newArray(int size)
		{
			return new zzq[size];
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
