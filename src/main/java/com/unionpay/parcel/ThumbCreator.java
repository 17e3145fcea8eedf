/*
 * Rebuilds a Thumb from a parcel through Thumb's Parcel constructor, and allocates Thumb arrays of
 * any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class ThumbCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Thumb createFromParcel(Parcel parcel)
    {
        return new Thumb(parcel);
    }

    @Override
    public final Thumb[] newArray(int i)
    {
        return new Thumb[i];
    }

    ThumbCreator()
    {
    }
}
