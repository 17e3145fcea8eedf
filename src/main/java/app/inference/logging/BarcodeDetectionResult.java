/*
 * Holds one barcode detection outcome as immutable public fields and writes it into an Android
 * Parcel in the SafeParcelable layout. writeToParcel wraps all fields in one object header and
 * gives each a fixed field id. The CREATOR points at RecognitionResultCreator, which reads that
 * layout back. Nested data travels as ImageInfoParcel values and a typed array of TextRegion2
 * entries.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcel payload for barcode results. Field ids 2 to 12 must match what
 * RecognitionResultCreator reads, and id 1 is not used.
 */
public final class BarcodeDetectionResult extends AbstractSafeParcelable {
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<BarcodeDetectionResult> CREATOR = new RecognitionResultCreator();
    public final TextRegion2[] barcodes;
    public final ImageInfoParcel imageInfo;
    public final ImageInfoParcel detectorOptions;
    public final ImageInfoParcel extraInfo;
    public final String formatName;
    public final float confidence;
    public final String rawValue;
    public final int valueType;
    public final boolean isFrameRotated;
    public final int width;
    public final int height;

    public BarcodeDetectionResult(TextRegion2[] barcodes, ImageInfoParcel imageInfo, ImageInfoParcel detectorOptions, ImageInfoParcel extraInfo, String formatName, float confidence, String rawValue, int valueType, boolean isFrameRotated, int width, int height) {
        this.barcodes = barcodes;
        this.imageInfo = imageInfo;
        this.detectorOptions = detectorOptions;
        this.extraInfo = extraInfo;
        this.formatName = formatName;
        this.confidence = confidence;
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.isFrameRotated = isFrameRotated;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the position of a length placeholder, and finishObjectHeader
        // fills in the byte count at the end, so every field write must sit between these two
        // calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null array or object is left out of the parcel
        // instead of being written as a null marker.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.barcodes, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.imageInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.detectorOptions, i, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.extraInfo, i, false);
        SafeParcelWriter.writeString(parcel, 6, this.formatName, false);
        // Primitive fields are always written, even when they are zero or false.
        SafeParcelWriter.writeFloat(parcel, 7, this.confidence);
        SafeParcelWriter.writeString(parcel, 8, this.rawValue, false);
        SafeParcelWriter.writeInt(parcel, 9, this.valueType);
        SafeParcelWriter.writeBoolean(parcel, 10, this.isFrameRotated);
        SafeParcelWriter.writeInt(parcel, 11, this.width);
        SafeParcelWriter.writeInt(parcel, 12, this.height);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
