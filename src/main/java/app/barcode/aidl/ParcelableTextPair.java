/*
 * Carries two mutable strings and writes them as SafeParcel fields 2 and 3, unlike the pairs that
 * start at id 1.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableTextPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableTextPair> CREATOR = new LabelPairResultCreator();

    public String primaryText;

    public String secondaryText;

    public ParcelableTextPair(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Leaves both strings null until they are assigned; a null string is then left out of the
     * parcel.
     */
    public ParcelableTextPair() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int count = SafeParcelWriter.beginObjectHeader(dest);
        // Ids 2 and 3 must match whatever LabelPairResultCreator reads, so they cannot be
        // renumbered here alone.
        SafeParcelWriter.writeString(dest, 2, primaryText, false);
        SafeParcelWriter.writeString(dest, 3, secondaryText, false);
        SafeParcelWriter.finishObjectHeader(dest, count);
    }
}
