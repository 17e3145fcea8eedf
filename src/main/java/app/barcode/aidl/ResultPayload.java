/*
 * Safe-parcelable value holding five strings and two CameraFrameInfo objects, written as ids 2 to
 * 8 inside one object header. Reading is delegated to the creator in CREATOR, whose ids must match
 * these.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResultPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultPayload> CREATOR;
    public String tag;
    public String label;
    public String category;
    public String message;
    public String source;
    public CameraFrameInfo primaryPayload;
    public CameraFrameInfo secondaryPayload;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // beginObjectHeader reserves the size slot and returns its position; finishObjectHeader
        // fills it in, so every write must sit between the two calls.
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string or payload writes no field at all.
        SafeParcelWriter.writeString(parcel, 2, this.tag, false);
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.writeString(parcel, 4, this.category, false);
        SafeParcelWriter.writeString(parcel, 5, this.message, false);
        SafeParcelWriter.writeString(parcel, 6, this.source, false);
        // Nested objects receive the same flags passed in.
        SafeParcelWriter.writeParcelable(parcel, 7, this.primaryPayload, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.secondaryPayload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Leaves every field null.
     */
    public ResultPayload() {
    }

    static {
        CREATOR = new ModelInfoCreator();
    }

    public ResultPayload(final String tag, final String label, final String category, final String message, final String source, final CameraFrameInfo primaryPayload, final CameraFrameInfo secondaryPayload) {
        this.tag = tag;
        this.label = label;
        this.category = category;
        this.message = message;
        this.source = source;
        this.primaryPayload = primaryPayload;
        this.secondaryPayload = secondaryPayload;
    }
}
