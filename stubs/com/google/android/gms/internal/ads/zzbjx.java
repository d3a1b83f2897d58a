// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbjx implements Parcelable
{
	public static final Parcelable.Creator<zzbjx> CREATOR = new Parcelable.Creator<zzbjx>()
	{
		@Override
		public zzbjx createFromParcel(Parcel source)
		{
			return new zzbjx();
		}

		@Override
		public zzbjx[] newArray(int size)
		{
			return new zzbjx[size];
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
