/*
 * Holds one camera-preview report (source and event codes, requested and actual preview sizes, a
 * cold-call flag and an image-info string) and writes it to a Parcel in the SafeParcel layout.
 * Callers fill it either through the eight-argument constructor or by setting the public fields
 * after using the no-argument one. writeToParcel then emits each field under a fixed id, and
 * CREATOR is the hook Android uses to read an instance back.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CameraFrameInfo extends AbstractSafeParcelable
{
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CameraFrameInfo> CREATOR;
    
    static {
        CREATOR = new OptionsCreator();
    }
    
    public int cameraSource;
    public int eventType;
    public int requestedPreviewHeight;
    public int requestedPreviewWidth;
    public int actualPreviewHeight;
    public int actualPreviewWidth;
    public boolean isColdCall;
    public String imageInfo;
    
    public CameraFrameInfo() {
    }
    
    /**
     * Field ids run from 2 (cameraSource) to 9 (imageInfo), and any reader must use these same
     * ids, so renumbering one field breaks every reader built on the current numbering.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // finishObjectHeader needs the header position returned here, because it goes back to that
        // position and fills in the object's total size once all fields are written.
        final int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        final int cameraSource = this.cameraSource;
        SafeParcelWriter.writeInt(parcel, 2, cameraSource);
        final int eventType = this.eventType;
        SafeParcelWriter.writeInt(parcel, 3, eventType);
        final int requestedPreviewHeight = this.requestedPreviewHeight;
        SafeParcelWriter.writeInt(parcel, 4, requestedPreviewHeight);
        final int requestedPreviewWidth = this.requestedPreviewWidth;
        SafeParcelWriter.writeInt(parcel, 5, requestedPreviewWidth);
        final int actualPreviewHeight = this.actualPreviewHeight;
        SafeParcelWriter.writeInt(parcel, 6, actualPreviewHeight);
        final int actualPreviewWidth = this.actualPreviewWidth;
        SafeParcelWriter.writeInt(parcel, 7, actualPreviewWidth);
        final Parcel parcel2 = parcel;
        final int n2 = 8;
        final boolean isColdCall = this.isColdCall;
        SafeParcelWriter.writeBoolean(parcel2, n2, isColdCall);
        final String imageInfo = this.imageInfo;
        // With the last argument false, a null imageInfo is left out of the parcel rather than
        // written as an explicit null.
        SafeParcelWriter.writeString(parcel, 9, imageInfo, false);
        final int objectHeader2 = objectHeader;
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader2);
    }
    
    public CameraFrameInfo(final int cameraSource, final int eventType, final int requestedPreviewHeight, final int requestedPreviewWidth, final int actualPreviewHeight, final int actualPreviewWidth, final boolean isColdCall, final String imageInfo) {
        super();
        this.cameraSource = cameraSource;
        this.eventType = eventType;
        this.requestedPreviewHeight = requestedPreviewHeight;
        this.requestedPreviewWidth = requestedPreviewWidth;
        this.actualPreviewHeight = actualPreviewHeight;
        this.actualPreviewWidth = actualPreviewWidth;
        this.isColdCall = isColdCall;
        this.imageInfo = imageInfo;
    }
}
