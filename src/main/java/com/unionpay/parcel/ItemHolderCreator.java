/*
 * Serves as ItemHolder's CREATOR. It rebuilds each holder through ItemHolder's Parcel constructor
 * and allocates ItemHolder arrays of any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class ItemHolderCreator implements android.os.Parcelable.Creator
{

    @Override
    public final ItemHolder createFromParcel(Parcel parcel)
    {
        return new ItemHolder(parcel);
    }

    @Override
    public final ItemHolder[] newArray(int i)
    {
        return new ItemHolder[i];
    }

    ItemHolderCreator()
    {
    }
}
