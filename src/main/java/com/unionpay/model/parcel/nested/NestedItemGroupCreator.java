package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedItemGroupCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to NestedItemGroup's parcel constructor. newArray leaves every slot null.
     */
    final public NestedItemGroup createFromParcel(Parcel parcel) {
        return new NestedItemGroup(parcel);
    }

    final public NestedItemGroup[] newArray(int i) {
        return new NestedItemGroup[i];
    }

}
