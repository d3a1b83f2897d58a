package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzadx;

import java.util.Objects;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzadx[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read order must match write order: a non-null string, an unchecked string, then a
        // non-null string array.
        String readString = parcel.readString();
        Objects.requireNonNull(readString);
        String readString2 = parcel.readString();
        String[] createStringArray = parcel.createStringArray();
        Objects.requireNonNull(createStringArray);
        return new zzadx(readString, readString2, ValueLists.copyOf(createStringArray));
    }
}
