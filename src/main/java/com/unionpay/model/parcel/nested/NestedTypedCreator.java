package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedTypedCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to NestedTyped's parcel constructor. newArray leaves every slot null.
     */
    final public NestedTyped createFromParcel(Parcel parcel) {
        return new NestedTyped(parcel);
    }

    final public NestedTyped[] newArray(int i) {
        return new NestedTyped[i];
    }

}
