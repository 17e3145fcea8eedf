/*
 * SafeParcelable pairing an int score with a list of PointF, written as fields 1 and 2 and rebuilt
 * by PointListParcelCreator.
 */
package app.codec.options;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class PointListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PointListParcel> CREATOR = new PointListParcelCreator();
    private final int score;
    /**
     * Stored as the same reference that was passed in, and the getter returns that list. It is
     * null after reading a parcel that lacks field 2.
     */
    private final List<PointF> points;

    public PointListParcel(int i, List<PointF> list) {
        this.score = i;
        this.points = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.score);
        SafeParcelWriter.writeTypedList(parcel, 2, this.points, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final int getScore() {
        return this.score;
    }

    public final List<PointF> getPoints() {
        return this.points;
    }
}
