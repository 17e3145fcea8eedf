/*
 * Immutable parcelable detection record: two ints, two strings, raw bytes, corner points and nine
 * nested parcelable objects. writeToParcel emits them as safe-parcel fields 1 to 15, and
 * VisionDetectionCreator reads the same ids back into the constructor. The getters expose only the
 * id, score, text, corner points and language.
 */
package app.barcode.aidl;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VisionDetection extends AbstractSafeParcelable {
    /**
     * Parcel reads go through this creator, so its field ids must match the ones writeToParcel
     * uses.
     */
    public static final Parcelable.Creator<VisionDetection> CREATOR = new VisionDetectionCreator();
    private final ParcelableVersionLabel barcodeData;
    private final int score;
    private final ManifestRecord lineData;
    private final ProfileRecord signalData;
    private final Point[] cornerPoints;
    private final String text;
    private final CoordinatesRecord objectData;
    private final byte[] rawData;
    private final ParcelableTriple labelData;
    private final LabelRecord faceData;
    private final ParcelableNamePair textData;
    private final String language;
    private final int resultId;
    private final DetailBundle contourData;
    private final ParcelableKeyPair poseData;

    /**
     * Arguments follow field ids: i is 1, str 2, str2 3, bytes 4, points 5, i2 6, and the nine
     * objects 7 to 15 in order. This is the same order writeToParcel writes them and the creator
     * passes them.
     */
    public VisionDetection(int i, String str, String str2, byte[] bytes, Point[] points, int i2, LabelRecord labelRecord, ParcelableVersionLabel parcelableVersionLabel, ParcelableNamePair parcelableNamePair, ParcelableTriple parcelableTriple, ParcelableKeyPair parcelableKeyPair, CoordinatesRecord coordinatesRecord, DetailBundle detailBundle, ManifestRecord manifestRecord, ProfileRecord profileRecord) {
        this.resultId = i;
        this.text = str;
        this.language = str2;
        this.rawData = bytes;
        this.cornerPoints = points;
        this.score = i2;
        this.faceData = labelRecord;
        this.barcodeData = parcelableVersionLabel;
        this.textData = parcelableNamePair;
        this.labelData = parcelableTriple;
        this.poseData = parcelableKeyPair;
        this.objectData = coordinatesRecord;
        this.contourData = detailBundle;
        this.lineData = manifestRecord;
        this.signalData = profileRecord;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The saved start lets finishObjectHeader write back the object's total size, which the
        // reader uses to find its end.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.resultId);
        // With the false flag a null value is omitted rather than written, so the reader keeps its
        // null default for that id; ints are always written.
        SafeParcelWriter.writeString(parcel, 2, this.text, false);
        SafeParcelWriter.writeString(parcel, 3, this.language, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.rawData, false);
        // Points are written with the same flags i passed to writeToParcel.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i, false);
        SafeParcelWriter.writeInt(parcel, 6, this.score);
        SafeParcelWriter.writeParcelable(parcel, 7, this.faceData, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.barcodeData, i, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.textData, i, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.labelData, i, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.poseData, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.objectData, i, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.contourData, i, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.lineData, i, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.signalData, i, false);
        // Must run after the last field so the recorded size covers fields 1 to 15.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Getters exist for fields 1, 2, 3, 5 and 6; this class exposes the raw bytes and nested
     * objects only through writeToParcel.
     */
    public final int getResultId() {
        return this.resultId;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getText() {
        return this.text;
    }

    public final Point[] getCornerPoints() {
        return this.cornerPoints;
    }

    public final String getLanguage() {
        return this.language;
    }
}
