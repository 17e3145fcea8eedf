package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedRefCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to ParcelNode's parcel constructor. newArray leaves every slot null.
     */
    final public ParcelNode createFromParcel(Parcel parcel) {
        return new ParcelNode(parcel);
    }

    final public ParcelNode[] newArray(int i) {
        return new ParcelNode[i];
    }

}
