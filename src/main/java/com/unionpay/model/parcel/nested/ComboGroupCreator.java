/*
 * Rebuilds ComboGroup instances from a parcel through the parcel constructor, and makes arrays of
 * null slots for typed-array reads.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class ComboGroupCreator implements android.os.Parcelable.Creator {

    final public ComboGroup createFromParcel(Parcel parcel) {
        return new ComboGroup(parcel);
    }

    final public ComboGroup[] newArray(int i) {
        return new ComboGroup[i];
    }

}
