/*
 * Rebuilds an ImageInfoParcel from a SafeParcel-formatted Parcel. It reads field headers until the
 * object's end position, storing four int fields and one float field.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its default of 0 or 0.0F.
        int i = 0;
        float f = 0.0F;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                i2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                i3 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 5) {
                i4 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                f = SafeParcelReader.readFloat(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from field ids: the float from field 6 is passed last, after the
        // ints from fields 2, 3, 4 and 5.
        return new ImageInfoParcel(i, i2, i3, i4, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageInfoParcel[i];
    }
}
