// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter
{
	public static void writeInterface(Parcel parcel, IInterface value)
	{
		parcel.writeStrongBinder(value == null ? null : value.asBinder());
	}

	public static void writeParcelable(Parcel parcel, Parcelable value)
	{
		if (value == null)
		{
			parcel.writeInt(0);
			return;
		}
		parcel.writeInt(1);
		value.writeToParcel(parcel, 0);
	}
}
