/*
 * A parcelable record of a text region with final fields: an array of segments, two
 * ImageInfoParcel values, a label, a score, text and a visibility flag. writeToParcel writes them
 * in SafeParcel form with field ids 2 to 8. TextRegion2Creator reads the same ids back into a new
 * instance.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextRegion2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextRegion2> CREATOR = new TextRegion2Creator();

    public final EmptyParcelable[] segments;

    public final ImageInfoParcel origin;

    public final ImageInfoParcel corner;

    public final String label;

    public final float score;

    public final String text;

    public final boolean visible;


    public TextRegion2(EmptyParcelable[] segments, ImageInfoParcel origin, ImageInfoParcel corner, String label, float score, String text, boolean visible) {
        this.segments = segments;
        this.origin = origin;
        this.corner = corner;
        this.label = label;
        this.score = score;
        this.text = text;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position, which finishObjectHeader later fills in
        // with the object's length.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // These ids must match the cases in TextRegion2Creator. With the false flag, a null value
        // is skipped and the reader keeps its null default.
        SafeParcelWriter.writeTypedArray(dest, 2, this.segments, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.origin, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.corner, flags, false);
        SafeParcelWriter.writeString(dest, 5, this.label, false);
        SafeParcelWriter.writeFloat(dest, 6, this.score);
        SafeParcelWriter.writeString(dest, 7, this.text, false);
        SafeParcelWriter.writeBoolean(dest, 8, this.visible);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
