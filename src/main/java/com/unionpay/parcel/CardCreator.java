/*
 * Rebuilds a Card from a parcel through Card's Parcel constructor, and allocates Card arrays of
 * any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class CardCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Card createFromParcel(Parcel parcel)
    {
        return new Card(parcel);
    }

    @Override
    public final Card[] newArray(int i)
    {
        return new Card[i];
    }

    CardCreator()
    {
    }
}
