/*
 * Decodes a CameraFrameInfo from one safe-parcel object. Fields 2 to 7 are ints, 8 is a boolean
 * and 9 a string. Locals default to 0, false and null, unknown ids are skipped, and the values
 * reach the constructor in field-id order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        String str = null;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        // Gives the end of this object's data; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Locals are numbered in reverse: field 2 lands in i8 and field 7 in i3.
                    i8 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    i5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so the known fields after
                    // them still line up.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the position is exactly at end, so a size mismatch fails here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // i8 through i3 is field 2 through 7, then the boolean and the string; keep this in step
        // with the CameraFrameInfo constructor.
        return new CameraFrameInfo(i8, i7, i6, i5, i4, i3, z, str);
    }

    @Override
    public final Object[] newArray(int i2) {
        return new CameraFrameInfo[i2];
    }
}
