/*
 * Carries two strings and an int and writes them as SafeParcel fields 1, 2 and 3 inside an object
 * header.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableTriple extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new TaggedTripleCreator();

    private final String primaryText;

    private final String secondaryText;

    private final int count;

    public ParcelableTriple(String primaryText, String secondaryText, int count) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The local count is the header position and shadows the field. Writing this.count is
        // therefore required; the bare name would write the position instead.
        int count = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, primaryText, false);
        SafeParcelWriter.writeString(dest, 2, secondaryText, false);
        SafeParcelWriter.writeInt(dest, 3, this.count);
        SafeParcelWriter.finishObjectHeader(dest, count);
    }
}
