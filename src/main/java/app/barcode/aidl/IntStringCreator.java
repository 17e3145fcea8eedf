/*
 * Rebuilds a BarcodeError from a safe parcel. The int in field 2 and the string in field 3 become
 * the constructor's first and second arguments.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults apply when a field is missing: 0 for the int and null for the string. Other
        // field ids are skipped.
        int i = 0;
        String str = null;
        int j = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < j) {
            int k = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, k);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, k);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, j);
        return new BarcodeError(i, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeError[size];
    }
}
