/*
 * Parcelable wrapper for one int, written as safe-parcel field 1 and read back by IntValueCreator
 * through CREATOR.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResponseCode extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseCode> CREATOR = new IntValueCreator();
    private final int code;

    public ResponseCode(int i) {
        this.code = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start is saved so finishObjectHeader can write back the object's length after
        // the field is written; the two calls must pair.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
