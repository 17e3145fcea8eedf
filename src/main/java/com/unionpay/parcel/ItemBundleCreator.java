/*
 * Serves as ItemBundle's CREATOR. It rebuilds each bundle through ItemBundle's Parcel constructor
 * and allocates ItemBundle arrays of any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class ItemBundleCreator implements android.os.Parcelable.Creator
{

    @Override
    public final ItemBundle createFromParcel(Parcel parcel)
    {
        return new ItemBundle(parcel);
    }

    @Override
    public final ItemBundle[] newArray(int i)
    {
        return new ItemBundle[i];
    }

    ItemBundleCreator()
    {
    }
}
