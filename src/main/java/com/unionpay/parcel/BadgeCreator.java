/*
 * Rebuilds a Badge from a parcel through Badge's Parcel constructor, and allocates Badge arrays of
 * any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class BadgeCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Badge createFromParcel(Parcel parcel)
    {
        return new Badge(parcel);
    }

    @Override
    public final Badge[] newArray(int i)
    {
        return new Badge[i];
    }

    BadgeCreator()
    {
    }
}
