/*
 * Serves as ItemGroup's CREATOR. It rebuilds each group through ItemGroup's Parcel constructor and
 * allocates ItemGroup arrays of any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class ItemGroupCreator implements android.os.Parcelable.Creator
{

    @Override
    public final ItemGroup createFromParcel(Parcel parcel)
    {
        return new ItemGroup(parcel);
    }

    @Override
    public final ItemGroup[] newArray(int i)
    {
        return new ItemGroup[i];
    }

    ItemGroupCreator()
    {
    }
}
