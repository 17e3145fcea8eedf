/*
 * Rebuilds a ParcelableStringArray from a SafeParcel stream by reading field headers until the end
 * offset given by the object header. Field 2 sets code and field 3 sets names. Other ids are
 * skipped, so a missing field keeps its default of 0 or null.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStringArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String[] names = null;
        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    names = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    // Skipping by the header's length lets objects written with extra fields still
                    // be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading did not stop exactly at the declared end, which rejects lengths that
        // do not add up.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringArray(code, names);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length for Parcel's array reading.
        return new ParcelableStringArray[i];
    }
}
