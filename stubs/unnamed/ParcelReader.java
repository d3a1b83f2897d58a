package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

/**
 * Reads safe-parcel fields through the served SafeParcelReader.
 */
public final class ParcelReader
{
	public static int validateObjectHeader(Parcel parcel)
	{
		return SafeParcelReader.validateObjectHeader(parcel);
	}

	public static int readInt(Parcel parcel, int header)
	{
		return SafeParcelReader.readInt(parcel, header);
	}

	public static long readLong(Parcel parcel, int header)
	{
		return SafeParcelReader.readLong(parcel, header);
	}

	public static boolean readBoolean(Parcel parcel, int header)
	{
		return SafeParcelReader.readBoolean(parcel, header);
	}

	public static int readSize(Parcel parcel, int header)
	{
		return SafeParcelReader.readSize(parcel, header);
	}

	public static String createString(Parcel parcel, int header)
	{
		return SafeParcelReader.createString(parcel, header);
	}

	public static ArrayList<String> createStringList(Parcel parcel, int header)
	{
		return SafeParcelReader.createStringList(parcel, header);
	}

	public static Bundle createBundle(Parcel parcel, int header)
	{
		return SafeParcelReader.createBundle(parcel, header);
	}

	public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator)
	{
		return SafeParcelReader.createParcelable(parcel, header, creator);
	}

	public static void skipUnknownField(Parcel parcel, int header)
	{
		SafeParcelReader.skipUnknownField(parcel, header);
	}

	public static void ensureAtEnd(Parcel parcel, int end)
	{
		SafeParcelReader.ensureAtEnd(parcel, end);
	}

	public static void checkSize(Parcel parcel, int header, int size)
	{
		int actual = SafeParcelReader.readSize(parcel, header);
		if (actual != size)
		{
			throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual, parcel);
		}
	}
}
