package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedItemCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to ParcelEntry's parcel constructor. newArray leaves every slot null.
     */
    final public ParcelEntry createFromParcel(Parcel parcel) {
        return new ParcelEntry(parcel);
    }

    final public ParcelEntry[] newArray(int i) {
        return new ParcelEntry[i];
    }

}
