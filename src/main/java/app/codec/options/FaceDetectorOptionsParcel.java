/*
 * Holds face detector option and result values as an immutable SafeParcelable that can cross an
 * Android Parcel. The constructor only stores its fifteen arguments. writeToParcel writes them
 * under field ids 1 to 15 inside one object header, and CREATOR is the Parcelable.Creator used to
 * build an instance back from a Parcel.
 */
package app.codec.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FaceDetectorOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FaceDetectorOptionsParcel> CREATOR = new FaceDetectorOptionsParcelCreator();
    public final float classificationCode;
    public final float trackingCode;
    public final float prominentFaceOnly;
    public final float minFaceSize;
    public final int landmarkCode;
    public final float threshold;
    /**
     * The array fields keep the references passed in and do not copy them, so the caller and this
     * object share the same elements even though the fields are final.
     */
    public final ParcelPointResult[] classifications;
    public final float angleY;
    public final float angleZ;
    public final float confidence;
    public final int modeCode;
    public final float angleX;
    public final float scaleX;
    public final float scaleY;
    public final ParcelLandmark[] landmarks;

    /**
     * The argument order differs from the field id order: confidence is the ninth argument but is
     * written under id 14, after angleZ and classifications.
     */
    public FaceDetectorOptionsParcel(
            int modeCode, int landmarkCode, float minFaceSize, float classificationCode, float trackingCode,
            float prominentFaceOnly, float scaleX, float scaleY, float confidence, ParcelLandmark[] landmarks,
            float angleX, float angleY, float angleZ, ParcelPointResult[] classifications, float threshold) {
        this.classificationCode = classificationCode;
        this.trackingCode = trackingCode;
        this.prominentFaceOnly = prominentFaceOnly;
        this.minFaceSize = minFaceSize;
        this.landmarkCode = landmarkCode;
        this.threshold = threshold;
        this.classifications = classifications;
        this.angleY = angleY;
        this.angleZ = angleZ;
        this.confidence = confidence;
        this.modeCode = modeCode;
        this.angleX = angleX;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.landmarks = landmarks;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header's position, and finishObjectHeader must be called
        // last with that position so the header records the total length of everything written in
        // between.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.modeCode);
        SafeParcelWriter.writeInt(parcel, 2, this.landmarkCode);
        SafeParcelWriter.writeFloat(parcel, 3, this.minFaceSize);
        SafeParcelWriter.writeFloat(parcel, 4, this.classificationCode);
        SafeParcelWriter.writeFloat(parcel, 5, this.trackingCode);
        SafeParcelWriter.writeFloat(parcel, 6, this.prominentFaceOnly);
        SafeParcelWriter.writeFloat(parcel, 7, this.scaleX);
        SafeParcelWriter.writeFloat(parcel, 8, this.scaleY);
        // With writeNull false, a null array writes no entry at all for id 9. The value i is
        // passed on as the flags for each element's own writeToParcel.
        SafeParcelWriter.writeTypedArray(parcel, 9, this.landmarks, i, false);
        SafeParcelWriter.writeFloat(parcel, 10, this.angleX);
        SafeParcelWriter.writeFloat(parcel, 11, this.angleY);
        SafeParcelWriter.writeFloat(parcel, 12, this.angleZ);
        SafeParcelWriter.writeTypedArray(parcel, 13, this.classifications, i, false);
        SafeParcelWriter.writeFloat(parcel, 14, this.confidence);
        SafeParcelWriter.writeFloat(parcel, 15, this.threshold);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
