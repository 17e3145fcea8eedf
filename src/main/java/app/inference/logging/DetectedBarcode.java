/*
 * Holds one detected barcode result and writes it to an Android Parcel in the SafeParcelable
 * layout. The result is its raw and display text, its bounding box, its corner points and its
 * TextRegion contents. All values are set once in the constructor and returned as they are by the
 * getters. ResultParcelCreator, exposed as CREATOR, builds instances back from a parcel.
 */
package app.inference.logging;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class DetectedBarcode extends AbstractSafeParcelable {

    /**
     * Android looks for this static CREATOR field to rebuild instances that are read back from a
     * parcel.
     */
    public static final Parcelable.Creator<DetectedBarcode> CREATOR = new ResultParcelCreator();
    private final String rawValue;
    private final Rect boundingBox;
    private final List<Point> cornerPoints;
    private final String displayValue;
    private final List<TextRegion> contents;

    public DetectedBarcode(
            String rawValue,
            Rect boundingBox,
            List<Point> cornerPoints,
            String displayValue,
            List<TextRegion> contents) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.displayValue = displayValue;
        this.contents = contents;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here goes to finishObjectHeader, which records the object's
        // size after fields 1 to 5 are written. Each false flag means a null value is left out
        // rather than written as a null marker.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.rawValue, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.cornerPoints, false);
        SafeParcelWriter.writeString(parcel, 4, this.displayValue, false);
        SafeParcelWriter.writeTypedList(parcel, 5, this.contents, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final Rect getBoundingBox() {
        return this.boundingBox;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final List<TextRegion> getContents() {
        return this.contents;
    }

    public final List<Point> getCornerPoints() {
        return this.cornerPoints;
    }
}
