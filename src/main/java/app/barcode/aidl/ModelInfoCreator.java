/*
 * Decodes a ResultPayload from one safe-parcel object. Fields 2 to 6 are strings, and fields 7 and
 * 8 are both CameraFrameInfo values read with CameraFrameInfo.CREATOR. Absent fields stay null,
 * unknown ids are skipped, and the decoded values go to the constructor in field-id order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        CameraFrameInfo cameraFrameInfo = null;
        CameraFrameInfo cameraFrameInfo2 = null;
        // Returns the end position of this object's data; the loop reads headers until reaching
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    cameraFrameInfo = SafeParcelReader.createParcelable(parcel, header, CameraFrameInfo.CREATOR);
                    break;
                case 8:
                    // Fields 7 and 8 share a type, so only the id tells them apart; swapping these
                    // cases would swap the two frames in the result.
                    cameraFrameInfo2 = SafeParcelReader.createParcelable(parcel, header, CameraFrameInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the walk did not stop exactly at end, rather than returning a payload built
        // from misaligned data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order is field 2 through 8; keep it in step with the ResultPayload constructor.
        return new ResultPayload(str, str2, str3, str4, str5, cameraFrameInfo, cameraFrameInfo2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultPayload[i];
    }
}
