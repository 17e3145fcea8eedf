package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedTypedCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to ParcelValue's parcel constructor. newArray leaves every slot null.
     */
    final public ParcelValue createFromParcel(Parcel parcel) {
        return new ParcelValue(parcel);
    }

    final public ParcelValue[] newArray(int i) {
        return new ParcelValue[i];
    }

}
