/*
 * Carries an integer code and a message across a parcel as safe-parcel fields 2 and 3. The public
 * no-arg constructor and public fields let a reader fill it field by field.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeError extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeError> CREATOR = new IntStringCreator();
    public int code;
    public String message;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int L = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, code);
        // With false, a null message writes no field at all rather than an empty marker.
        SafeParcelWriter.writeString(out, 3, message, false);
        SafeParcelWriter.finishObjectHeader(out, L);
    }

    public BarcodeError() {
    }

    public BarcodeError(int code2, String message2) {
        this.code = code2;
        this.message = message2;
    }
}
