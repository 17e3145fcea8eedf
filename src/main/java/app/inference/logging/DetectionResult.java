/*
 * Holds one detection's name, bounding rectangle, point list and label, and writes them to a
 * parcel as safe-parcel fields 1 to 4.
 */
package app.inference.logging;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class DetectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectionResult> CREATOR = new DetectionResultCreator();

    private final List<Point> points;

    private final Rect bounds;

    private final String label;

    private final String name;

    /**
     * str becomes the name (field 1) and str2 the label (field 4). The list reference is kept as
     * given, so later changes the caller makes to it show through getPoints.
     */
    public DetectionResult(String str, Rect rect, List<Point> list, String str2) {
		name = str;
        bounds = rect;
        points = list;
        label = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Passing false as the null flag means a null name, bounds, points or label is left out of
        // the parcel rather than written as a null marker.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.bounds, i, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.points, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Point> getPoints() {
        return this.points;
    }
}
