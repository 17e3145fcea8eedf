/*
 * Unmarshals NestedGroup by delegating to its parcel constructor; newArray returns an array whose
 * slots are all null.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedGroupCreator implements android.os.Parcelable.Creator {

    final public NestedGroup createFromParcel(Parcel parcel) {
        return new NestedGroup(parcel);
    }

    final public NestedGroup[] newArray(int i) {
        return new NestedGroup[i];
    }

}
