/*
 * Parcelable factory that the framework reaches through ItemBlock.CREATOR to rebuild items and
 * allocate typed arrays.
 */
package com.unionpay.model.parcel.item;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemBlockCreator implements Parcelable.Creator<ItemBlock> {

    @Override
    public ItemBlock createFromParcel(Parcel parcel) {
        return new ItemBlock(parcel);
    }

    @Override
    public ItemBlock[] newArray(int size) {
        return new ItemBlock[size];
    }
}
