/*
 * Carries two mutable strings and an int and writes them as SafeParcel fields 2, 3 and 4.
 * ParcelableBarcode uses this type for its wifiInfo field.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableWifiInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableWifiInfo> CREATOR = new StringIntResultCreator();

    public String primaryText;

    public String secondaryText;

    public int count;

    public ParcelableWifiInfo(String primaryText, String secondaryText, int count) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.count = count;
    }

    /**
     * Leaves the strings null and count zero until they are assigned.
     */
    public ParcelableWifiInfo() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int count = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, primaryText, false);
        SafeParcelWriter.writeString(dest, 3, secondaryText, false);
        // The local count holds the header position and shadows the field, so the field has to be
        // written as this.count.
        SafeParcelWriter.writeInt(dest, 4, this.count);
        SafeParcelWriter.finishObjectHeader(dest, count);
    }
}
