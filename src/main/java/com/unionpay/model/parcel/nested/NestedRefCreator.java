package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedRefCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to NestedRef's parcel constructor. newArray leaves every slot null.
     */
    final public NestedRef createFromParcel(Parcel parcel) {
        return new NestedRef(parcel);
    }

    final public NestedRef[] newArray(int i) {
        return new NestedRef[i];
    }

}
