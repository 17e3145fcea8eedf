/*
 * Writes a contour's points and type inside a SafeParcelable object header. Reading is left to
 * PointSetCreator, which must use the same ids: 2 for points and 3 for type.
 */
package app.codec.options;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A contour of a native face result: its points (id 2) and type (id 3), read by PointSetCreator.
 */
public final class ParcelPointResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelPointResult> CREATOR = new PointSetCreator();
    public final PointF[] points;
    public final int type;

    public ParcelPointResult(PointF[] points, int type) {
        this.points = points;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Each point is written in its own Parcelable form; with writeNull false, a null array
        // writes no field at all.
        SafeParcelWriter.writeTypedArray(parcel, 2, points, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, type);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
