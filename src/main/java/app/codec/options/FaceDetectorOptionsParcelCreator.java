/*
 * Rebuilds a FaceDetectorOptionsParcel from a SafeParcel: createFromParcel reads fields by id
 * until the end given in the header, keeps the two ints and two typed arrays in locals and every
 * float in one array indexed by id, then passes them all to the constructor in its argument order.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a FaceDetectorOptionsParcel: ids 1 to 15 into the fields writeToParcel writes them from.
 */
public final class FaceDetectorOptionsParcelCreator implements Parcelable.Creator<FaceDetectorOptionsParcel> {
    @Override
    public final FaceDetectorOptionsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int modeCode = 0;
        int landmarkCode = 0;
        // Floats by id: 3 minFaceSize, 4 classificationCode, 5 trackingCode, 6 prominentFaceOnly,
        // 7 scaleX, 8 scaleY, 10 angleX, 11 angleY, 12 angleZ, 14 confidence, 15 threshold.
        float[] floats = new float[16];
        ParcelLandmark[] landmarks = null;
        ParcelPointResult[] classifications = null;
        // Fields may arrive in any order and some may be missing; a missing float stays 0 and a
        // missing array stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                modeCode = SafeParcelReader.readInt(parcel, header);
            } else if (id == 2) {
                landmarkCode = SafeParcelReader.readInt(parcel, header);
            } else if (id == 9) {
                landmarks = SafeParcelReader.createTypedArray(parcel, header, ParcelLandmark.CREATOR);
            } else if (id == 13) {
                classifications = SafeParcelReader.createTypedArray(parcel, header, ParcelPointResult.CREATOR);
            } else if (id >= 3 && id <= 15) {
                // Every id from 3 to 15 except 9 and 13, which are caught above, is read as a
                // float, so the value at id 5 lands in floats[5]. The array has 16 slots so that
                // ids can index it directly.
                floats[id] = SafeParcelReader.readFloat(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the end given in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FaceDetectorOptionsParcel(modeCode, landmarkCode, floats[3], floats[4], floats[5], floats[6],
                floats[7], floats[8], floats[14], landmarks, floats[10], floats[11], floats[12], classifications,
                floats[15]);
    }

    @Override
    public final FaceDetectorOptionsParcel[] newArray(int size) {
        return new FaceDetectorOptionsParcel[size];
    }
}
