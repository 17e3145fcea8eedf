/*
 * Rebuilds an Item from a parcel through Item's Parcel constructor, and allocates Item arrays of
 * any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class ItemCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Item createFromParcel(Parcel parcel)
    {
        return new Item(parcel);
    }

    @Override
    public final Item[] newArray(int i)
    {
        return new Item[i];
    }

    ItemCreator()
    {
    }
}
