// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbzg implements Parcelable
{
	public static final Parcelable.Creator<zzbzg> CREATOR = new Parcelable.Creator<zzbzg>()
	{
		@Override
		public zzbzg createFromParcel(Parcel source)
		{
			return new zzbzg();
		}

		@Override
		public zzbzg[] newArray(int size)
		{
			return new zzbzg[size];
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
