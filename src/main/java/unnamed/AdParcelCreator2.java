/*
 * Parcelable.Creator for zzaek: rebuilds an instance from a Parcel and creates zzaek arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaek;

public final class AdParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzaek(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaek[size];
    }
}
