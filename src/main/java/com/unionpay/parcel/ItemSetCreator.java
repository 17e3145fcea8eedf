/*
 * Serves as ItemSet's CREATOR. It rebuilds each set through ItemSet's Parcel constructor and
 * allocates ItemSet arrays of any length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class ItemSetCreator implements android.os.Parcelable.Creator
{

    @Override
    public final ItemSet createFromParcel(Parcel parcel)
    {
        return new ItemSet(parcel);
    }

    @Override
    public final ItemSet[] newArray(int i)
    {
        return new ItemSet[i];
    }

    ItemSetCreator()
    {
    }
}
