/*
 * Rebuilds a ModelUsageParcel from a parcel by reading numbered fields until it reaches the
 * object's end offset.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelUsageParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these zero defaults, so a parcel holding only field
        // 1 yields zeros for the rest.
        int versionCode = 0;
        int major = 0;
        int minor = 0;
        int patch = 0;
        long timestampMillis = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    major = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    minor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    patch = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timestampMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                // Unknown ids are skipped, not rejected, so parcels with extra fields can still be
                // read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position did not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModelUsageParcel(versionCode, major, minor, patch, timestampMillis);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ModelUsageParcel[i];
    }
}
