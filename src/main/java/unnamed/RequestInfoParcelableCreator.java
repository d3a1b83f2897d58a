/*
 * Rebuilds a zzbso from a Parcel written in the SafeParcel layout. createFromParcel reads the
 * object header to find where the object ends. It then loops over fields, each a header followed
 * by its data, storing each value in the local that matches the field id and skipping ids it does
 * not know. After the loop it checks that reading stopped exactly at the object's end and passes
 * all locals to the zzbso constructor. newArray serves the Parcelable array path.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbjx;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzbzg;

import java.util.ArrayList;

public final class RequestInfoParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object's own header and returns the absolute position
        // where its data ends. Reading stops there, so a following object in the same parcel is
        // left untouched.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults (0, 0.0f, false or null) are what the constructor receives for any field
        // id the parcel does not contain.
        int field1 = 0;
        long field25 = 0;
        long field31 = 0;
        Bundle field2 = null;
        zzl field3 = null;
        zzq field4 = null;
        String field5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        zzbzg field11 = null;
        Bundle field12 = null;
        int field13 = 0;
        ArrayList field14 = null;
        Bundle field15 = null;
        boolean field16 = false;
        int field18 = 0;
        int field19 = 0;
        float field20 = 0.0f;
        String field21 = null;
        String field26 = null;
        ArrayList field27 = null;
        String field28 = null;
        zzbdl field29 = null;
        ArrayList field30 = null;
        String field33 = null;
        float field34 = 0.0f;
        boolean field40 = false;
        int field35 = 0;
        int field36 = 0;
        boolean field37 = false;
        String field39 = null;
        String field41 = null;
        boolean field42 = false;
        int field43 = 0;
        Bundle field44 = null;
        String field45 = null;
        zzdu field46 = null;
        boolean field47 = false;
        Bundle field48 = null;
        String field49 = null;
        String field50 = null;
        String field51 = null;
        boolean field52 = false;
        ArrayList<Integer> field53 = null;
        String field54 = null;
        ArrayList field55 = null;
        boolean field57 = false;
        int field56 = 0;
        boolean field58 = false;
        boolean field59 = false;
        ArrayList field60 = null;
        String field61 = null;
        zzbjx field63 = null;
        String field64 = null;
        Bundle field65 = null;
        // Each pass consumes exactly one field. If an id appears more than once, the later value
        // overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            // Reading the header advances the position. Each reader below starts right after it
            // and uses the header to find how many bytes the field takes.
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. The full header
            // still goes to SafeParcelReader, which uses it to find the field size.
            switch ((char) header) {
                case 1:
                    // readInt requires a recorded field size of 4 bytes and throws ParseException
                    // otherwise; readLong in the cases for 25 and 31 needs 8.
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The create readers return null for a field recorded with size 0; otherwise
                    // they leave the position at the field's recorded end.
                    field2 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    // The nested object is built by its own class's CREATOR, so its inner layout
                    // is that class's concern; only its recorded size matters to this loop.
                    field3 = SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                    break;
                case 4:
                    field4 = SafeParcelReader.createParcelable(parcel, header, zzq.CREATOR);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    // ApplicationInfo and PackageInfo are read through the platform's own
                    // creators, so these locals hold the platform objects directly.
                    applicationInfo = SafeParcelReader.createParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = SafeParcelReader.createParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.createParcelable(parcel, header, zzbzg.CREATOR);
                    break;
                case 12:
                    field12 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    // createStringList yields a list of strings, kept here in a raw ArrayList
                    // local.
                    field14 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 16:
                    // readBoolean reads an int-sized value and treats any nonzero value as true.
                    field16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // There are no cases for 17, 22, 23, 24, 32, 38 or 62. Those ids, like any id
                // above 65, fall to the default branch and are skipped.
                case 18:
                    field18 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 19:
                    field19 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    // readFloat requires a recorded size of 4 bytes, like readInt, and throws
                    // ParseException otherwise.
                    field20 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    field25 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 26:
                    field26 = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    field27 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 28:
                    field28 = SafeParcelReader.createString(parcel, header);
                    break;
                case 29:
                    field29 = SafeParcelReader.createParcelable(parcel, header, zzbdl.CREATOR);
                    break;
                case 30:
                    field30 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 31:
                    field31 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 33:
                    field33 = SafeParcelReader.createString(parcel, header);
                    break;
                case 34:
                    field34 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 35:
                    field35 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 36:
                    field36 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 37:
                    field37 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 39:
                    field39 = SafeParcelReader.createString(parcel, header);
                    break;
                case 40:
                    field40 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 41:
                    field41 = SafeParcelReader.createString(parcel, header);
                    break;
                case 42:
                    field42 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 43:
                    field43 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 44:
                    field44 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 45:
                    field45 = SafeParcelReader.createString(parcel, header);
                    break;
                case 46:
                    field46 = SafeParcelReader.createParcelable(parcel, header, zzdu.CREATOR);
                    break;
                case 47:
                    field47 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 48:
                    field48 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 49:
                    field49 = SafeParcelReader.createString(parcel, header);
                    break;
                case 50:
                    field50 = SafeParcelReader.createString(parcel, header);
                    break;
                case 51:
                    field51 = SafeParcelReader.createString(parcel, header);
                    break;
                case 52:
                    field52 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 53:
                    // Length-prefixed list of ints
                    int size = SafeParcelReader.readSize(parcel, header);
                    // dataPosition marks the start of the field's data, just after its size.
                    int dataPosition = parcel.dataPosition();
                    // A size of 0 means the list was written as null, so null is kept and nothing
                    // is consumed. An empty list would instead have size 4, holding a count of 0.
                    if (size == 0) {
                        field53 = null;
                        break;
                    } else {
                        ArrayList<Integer> values = new ArrayList<>();
                        int count = parcel.readInt();
                        for (int index = 0; index < count; index++) {
                            values.add(Integer.valueOf(parcel.readInt()));
                        }
                        // Jumps to the recorded end rather than relying on the count. With
                        // dataPosition 100 and size 12 (a count of 2, then two ints) the loop
                        // stops at 112 and the jump also lands at 112; any extra bytes inside size
                        // would be passed over.
                        parcel.setDataPosition(dataPosition + size);
                        field53 = values;
                        break;
                    }
                case 54:
                    field54 = SafeParcelReader.createString(parcel, header);
                    break;
                case 55:
                    field55 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 56:
                    field56 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 57:
                    field57 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 58:
                    field58 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 59:
                    field59 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 60:
                    field60 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 61:
                    field61 = SafeParcelReader.createString(parcel, header);
                    break;
                case 63:
                    field63 = SafeParcelReader.createParcelable(parcel, header, zzbjx.CREATOR);
                    break;
                case 64:
                    field64 = SafeParcelReader.createString(parcel, header);
                    break;
                case 65:
                    field65 = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // skipUnknownField moves past the field using the size from its header, so
                    // fields this reader does not handle are passed over without breaking the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws ParseException if the position is anywhere but end, which catches a
        // field whose size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order, not field-id order: field40 comes right after
        // field34 and before field35.
        return new zzbso(field1, field2, field3, field4, field5, applicationInfo, packageInfo, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field20, field21, field25, field26, field27, field28, field29, field30, field31, field33, field34, field40, field35, field36, field37, field39, field41, field42, field43, field44, field45, field46, field47, field48, field49, field50, field51, field52, field53, field54, field55, field56, field57, field58, field59, field60, field61, field63, field64, field65);
    }

    /**
     * Every slot of the new array starts out null; the caller fills them.
     */
    @Override
    public final Object[] newArray(int size) {
        return new zzbso[size];
    }
}
