/*
 * Serves as TypedItemList's CREATOR. It rebuilds each list through TypedItemList's Parcel
 * constructor and allocates TypedItemList arrays of any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class TypedItemListCreator implements android.os.Parcelable.Creator
{

    @Override
    public final TypedItemList createFromParcel(Parcel parcel)
    {
        return new TypedItemList(parcel);
    }

    @Override
    public final TypedItemList[] newArray(int i)
    {
        return new TypedItemList[i];
    }

    TypedItemListCreator()
    {
    }
}
