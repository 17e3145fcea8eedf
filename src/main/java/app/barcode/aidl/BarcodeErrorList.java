/*
 * Immutable pair of a code and a message array, written as safe-parcel fields 1 and 2.
 * BarcodeErrorListCreator reads those ids back into the two-argument constructor.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeErrorList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeErrorList> CREATOR = new BarcodeErrorListCreator();
    private final String[] messages;
    private final int code;

    public BarcodeErrorList(int code2, String[] messages2) {
        this.code = code2;
        this.messages = messages2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int L = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.code);
        // A null array writes no field, so the creator leaves messages null when it rebuilds the
        // object.
        SafeParcelWriter.writeStringArray(out, 2, this.messages, false);
        SafeParcelWriter.finishObjectHeader(out, L);
    }
}
