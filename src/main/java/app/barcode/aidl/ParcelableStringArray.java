/*
 * Parcelable holder of an int code and a string array, written in SafeParcel format as field ids 2
 * and 3. ParcelableStringArrayCreator reads them back by the same ids.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStringArray extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringArray> CREATOR = new ParcelableStringArrayCreator();

    public int code;
    public String names[];

    public ParcelableStringArray() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves a length slot that finishObjectHeader fills after both fields, so a
        // reader knows where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        // With false, a null names array writes no field at all, and the reader then leaves names
        // null.
        SafeParcelWriter.writeStringArray(parcel, 3, this.names, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public ParcelableStringArray(int code, String[] names) {
        this.code = code;
        this.names = names;
    }
}
