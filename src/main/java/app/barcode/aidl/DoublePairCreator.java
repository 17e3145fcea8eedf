/*
 * Rebuilds a DoublePair from a safe parcel whose field 2 becomes first and field 3 becomes second.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        double d1 = 0.0D, d2 = 0.0D;
        // validateObjectHeader returns the object's end position, and the loop reads field headers
        // until the parcel position reaches it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    // Unknown field ids are skipped by their stored length. A missing field 2 or 3
                    // leaves its value at 0.0.
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 3:
                    d2 = SafeParcelReader.readDouble(parcel, j);
                    break;
                case 2:
                    d1 = SafeParcelReader.readDouble(parcel, j);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new DoublePair(d1, d2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
