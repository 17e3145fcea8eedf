/*
 * Carries one frame's metadata across a Binder call as a SafeParcelable: the five fields are fixed
 * at construction, and writeToParcel writes them inside a header-framed object.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Frame metadata that NativeDetectorProxy sends with each image: format, width, height,
 * timestamp and rotation under field ids 2 to 6, the ids ResultDataCreator reads.
 */
public final class ResultData extends AbstractSafeParcelable {
    /**
     * Readers rebuild instances through this creator, so its field ids must match the ones written
     * below.
     */
    public static final Parcelable.Creator<ResultData> CREATOR = new ResultDataCreator();

    public final int format;
    public final int width;
    public final int height;
    public final long timestampMs;
    public final int rotation;

    public ResultData(int format, int width, int height, long timestampMs, int rotation) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.timestampMs = timestampMs;
        this.rotation = rotation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader fills
        // in the object's length there, so every field write must sit between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, format);
        SafeParcelWriter.writeInt(parcel, 3, width);
        SafeParcelWriter.writeInt(parcel, 4, height);
        SafeParcelWriter.writeLong(parcel, 5, timestampMs);
        SafeParcelWriter.writeInt(parcel, 6, rotation);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
