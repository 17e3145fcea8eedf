/*
 * Carries an int and a string and writes them as SafeParcel fields 1 and 2 inside an object
 * header.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableVersionLabel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableVersionLabel> CREATOR = new StatusCreator();
    private final int version;

    private final String label;

    public ParcelableVersionLabel(int version, String label) {
        this.version = version;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position from beginObjectHeader is handed back to finishObjectHeader to
        // record the length. A null label is omitted.
        int count = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, label, false);
        SafeParcelWriter.finishObjectHeader(dest, count);
    }
}
