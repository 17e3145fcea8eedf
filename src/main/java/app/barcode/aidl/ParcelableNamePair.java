/*
 * Carries two immutable strings and writes them as SafeParcel fields 1 and 2 inside an object
 * header.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableNamePair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableNamePair> CREATOR = new PairCreator();

    private final String primaryText;

    private final String secondaryText;

    public ParcelableNamePair(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginObjectHeader marks the header start and must be passed to
        // finishObjectHeader after both strings. A null string is skipped rather than written.
        int count = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, primaryText, false);
        SafeParcelWriter.writeString(dest, 2, secondaryText, false);
        SafeParcelWriter.finishObjectHeader(dest, count);
    }
}
