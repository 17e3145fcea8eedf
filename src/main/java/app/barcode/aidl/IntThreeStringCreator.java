/*
 * Rebuilds a LabelRecord from a safe parcel with an int in field 1 and strings in fields 2 to 4.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntThreeStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        // The string variables do not follow field order: str1 holds field 4, str2 holds field 2
        // and str3 holds field 3.
        String str1 = null, str2 = null, str3 = null;
        int j = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < j) {
            int k = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
                case 4:
                    str1 = SafeParcelReader.createString(parcel, k);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, k);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, k);
                    break;
                case 1:
                    i = SafeParcelReader.readInt(parcel, k);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, j);
        // The constructor receives the int, then fields 2, 3 and 4 in that order. Missing fields
        // give 0 or null.
        return new LabelRecord(i, str2, str3, str1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelRecord[size];
    }
}
