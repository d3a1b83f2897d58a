/*
 * Rebuilds an ad data object from a parcel, reading two strings and a string array in order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzadx;

import java.util.Objects;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzadx[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The read order must match the order the writer used; the first string and the array must
        // be non-null, while the second string may be null.
        String first = parcel.readString();
        Objects.requireNonNull(first);
        String second = parcel.readString();
        String[] values = parcel.createStringArray();
        Objects.requireNonNull(values);
        return new zzadx(first, second, ValueLists.copyOf(values));
    }
}
