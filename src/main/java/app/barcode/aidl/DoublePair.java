/*
 * Holds two doubles and writes them as a safe parcel, with first in field 2 and second in field 3.
 * DoublePairCreator reads them back.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DoublePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DoublePair> CREATOR = new DoublePairCreator();
    public double first, second;

    public DoublePair() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to fill in
        // the total length, so the two calls must bracket all field writes.
        int i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, this.first);
        SafeParcelWriter.writeDouble(parcel, 3, this.second);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }
}
