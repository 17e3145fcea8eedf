package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class TypedGroupCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to TypedGroup's parcel constructor. newArray leaves every slot null.
     */
    final public TypedGroup createFromParcel(Parcel parcel) {
        return new TypedGroup(parcel);
    }

    final public TypedGroup[] newArray(int i) {
        return new TypedGroup[i];
    }

}
