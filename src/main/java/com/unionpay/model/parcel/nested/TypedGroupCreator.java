package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class TypedGroupCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to NestedPair's parcel constructor. newArray leaves every slot null.
     */
    final public NestedPair createFromParcel(Parcel parcel) {
        return new NestedPair(parcel);
    }

    final public NestedPair[] newArray(int i) {
        return new NestedPair[i];
    }

}
