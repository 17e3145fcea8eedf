/*
 * Immutable face-detection result carried across process boundaries as a SafeParcel: a tracking
 * id, a bounding Rect, seven floats, a landmark list and a contour list. The constructor stores
 * references as given, and the getters return those same objects, lists included. writeToParcel
 * writes each value under a numbered field that FaceParcelCreator (exposed as CREATOR) reads back,
 * so the two must keep the same numbering.
 */
package app.codec.options;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class Face extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Face> CREATOR = new FaceParcelCreator();

    /**
     * Tracking id, written as SafeParcel field 1 and returned by getTrackingId.
     */
    private final int num001;
    private final float x0;
    private final float x1;
    private final float x2;
    private final float x3;
    private final float x4;
    private final float x5;
    /**
     * Seventh float, written as field 9; no getter here returns it.
     */
    private final float x6;
    private final Rect rect;
    /**
     * Landmark points are field 10, and the contours in lst4 are field 11. When FaceParcelCreator
     * reads a parcel that lacks one of these fields, that list is null.
     */
    private final List<FacePoint> lst;
    private final List<PointListParcel> lst4;

    public Face(int num001,
                final Rect rect,
                final float x0,
                final float x1,
                final float x2,
                final float x3,
                final float x4,
                final float x5,
                final float x6,
                final List<FacePoint> list,
                final List<PointListParcel> list2) {
        this.num001 = num001;
        this.rect = rect;
        this.x0 = x0;
        this.x1 = x1;
        this.x2 = x2;
        this.x3 = x3;
        this.x4 = x4;
        this.x5 = x5;
        this.x6 = x6;
        this.lst = list;
        this.lst4 = list2;
    }

    public final Rect getBoundingBox() {
        return this.rect;
    }

    public final List<PointListParcel> getContours() {
        return this.lst4;
    }

    public final float getEulerX() {
        return this.x0;
    }

    public final float getEulerY() {
        return this.x1;
    }

    public final float getEulerZ() {
        return this.x2;
    }

    public final float getLeftEyeOpenProbability() {
        return this.x3;
    }

    public final float getRightEyeOpenProbability() {
        return this.x4;
    }

    public final float getSmilingProbability() {
        return this.x5;
    }

    public final int getTrackingId() {
        return this.num001;
    }

    public final List<FacePoint> getLandmarks() {
        return this.lst;
    }

    /**
     * Parcelable implementation.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves a size slot and finishObjectHeader fills it with the byte
        // length, letting the reader find the object's end and skip fields it does not know.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.num001);
        SafeParcelWriter.writeParcelable(out, 2, this.rect, flags, false);
        SafeParcelWriter.writeFloat(out, 3, this.x0);
        SafeParcelWriter.writeFloat(out, 4, this.x1);
        SafeParcelWriter.writeFloat(out, 5, this.x2);
        SafeParcelWriter.writeFloat(out, 6, this.x3);
        SafeParcelWriter.writeFloat(out, 7, this.x4);
        SafeParcelWriter.writeFloat(out, 8, this.x5);
        SafeParcelWriter.writeFloat(out, 9, this.x6);
        // With writeNull false, a null list is left out entirely, so the reader keeps its null
        // default instead of getting an empty list.
        SafeParcelWriter.writeTypedList(out, 10, this.lst, false);
        SafeParcelWriter.writeTypedList(out, 11, this.lst4, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
