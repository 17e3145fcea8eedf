package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class ItemListCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to ParcelArray's parcel constructor. newArray leaves every slot null.
     */
    final public ParcelArray createFromParcel(Parcel parcel) {
        return new ParcelArray(parcel);
    }

    final public ParcelArray[] newArray(int i) {
        return new ParcelArray[i];
    }

}
