/*
 * Parcelable.Creator that rebuilds a ResultData from a SafeParcel-framed Parcel by reading field
 * ids 2 to 6 in whatever order they appear and skipping unknown ids; newArray supplies typed
 * ResultData arrays.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends, so the loop below stops there
        // rather than at the end of the whole parcel.
        int safeParcelStartPos = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these zero defaults, so an object written with no
        // fields yields ResultData(0, 0, 0, 0, 0).
        int format = 0;
        int width = 0;
        int height = 0;
        int rotationDegrees = 0;
        long timestampMs = 0;

        while (parcel.dataPosition() < safeParcelStartPos) {
            int tag = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(tag)) {
                case 2:
                    format = SafeParcelReader.readInt(parcel, tag);
                    break;
                case 3:
                    width = SafeParcelReader.readInt(parcel, tag);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(parcel, tag);
                    break;
                case 5:
                    // Id 5 is the only long field; it is passed fourth to the constructor, ahead
                    // of rotationDegrees from id 6.
                    timestampMs = SafeParcelReader.readLong(parcel, tag);
                    break;
                case 6:
                    rotationDegrees = SafeParcelReader.readInt(parcel, tag);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, tag);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, safeParcelStartPos);
        return new ResultData(format, width, height, timestampMs, rotationDegrees);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultData[i];
    }
}
