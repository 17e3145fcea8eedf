/*
 * Rebuilds a TimedCountRecord from a Parcel in safe-parcel layout: after validating the object
 * header it reads field headers until the object's end, stores ids 2 to 6 into locals, skips other
 * ids, and passes the locals to the constructor.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals start at zero, so a field absent from the parcel reaches the record as 0.
        long j = 0L;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is field 2, 3, 4, 5 (the long), then 6.
        return new TimedCountRecord(i, i2, i3, j, i4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimedCountRecord[i];
    }
}
