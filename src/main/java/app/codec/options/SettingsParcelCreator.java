/*
 * Decodes a SafeParcel into a ParcelableFloatConfig. Ids 1 to 4 are ints, 5 is a boolean and 6 is
 * a float. Each field is optional and may arrive in any order up to the object's end, while
 * unknown ids are skipped by size.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float f = 0.0f;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field order, 1 to 6, and absent fields stay 0, false or 0.0. Example: a
        // parcel with only field 5 = true gives (0, 0, 0, 0, true, 0.0). A repeated id keeps the
        // last value read.
        return new ParcelableFloatConfig(i, i2, i3, i4, z, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableFloatConfig[i];
    }
}
