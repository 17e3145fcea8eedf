/*
 * Serves as ItemRef's CREATOR. It rebuilds each ref holder through ItemRef's Parcel constructor
 * and allocates ItemRef arrays of any length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class ItemRefCreator implements android.os.Parcelable.Creator
{

    @Override
    public final ItemRef createFromParcel(Parcel parcel)
    {
        return new ItemRef(parcel);
    }

    @Override
    public final ItemRef[] newArray(int i)
    {
        return new ItemRef[i];
    }

    ItemRefCreator()
    {
    }
}
