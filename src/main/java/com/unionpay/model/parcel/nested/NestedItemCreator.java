package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedItemCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to NestedItem's parcel constructor. newArray leaves every slot null.
     */
    final public NestedItem createFromParcel(Parcel parcel) {
        return new NestedItem(parcel);
    }

    final public NestedItem[] newArray(int i) {
        return new NestedItem[i];
    }

}
