/*
 * A key and a value string sent as safe-parcel fields 2 and 3. The no-arg constructor allows
 * field-by-field filling, and the two-argument one sets both at once.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelPair> CREATOR = new StringPairResultCreator();
    public String key;
    public String value;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int L = SafeParcelWriter.beginObjectHeader(out);
        // A null key or value writes no field for that id.
        SafeParcelWriter.writeString(out, 2, key, false);
        SafeParcelWriter.writeString(out, 3, value, false);
        SafeParcelWriter.finishObjectHeader(out, L);
    }

    public LabelPair() {
    }

    public LabelPair(String key2, String value2) {
        this.key = key2;
        this.value = value2;
    }
}
