package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedItemGroupCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to NestedTree's parcel constructor. newArray leaves every slot null.
     */
    final public NestedTree createFromParcel(Parcel parcel) {
        return new NestedTree(parcel);
    }

    final public NestedTree[] newArray(int i) {
        return new NestedTree[i];
    }

}
