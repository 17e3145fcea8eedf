package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class ItemListCreator implements android.os.Parcelable.Creator {

    /**
     * Delegates to ItemList's parcel constructor. newArray leaves every slot null.
     */
    final public ItemList createFromParcel(Parcel parcel) {
        return new ItemList(parcel);
    }

    final public ItemList[] newArray(int i) {
        return new ItemList[i];
    }

}
