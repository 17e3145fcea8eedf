/*
 * Rebuilds a Banner from a parcel through Banner's Parcel constructor, and allocates Banner arrays
 * of any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class BannerCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Banner createFromParcel(Parcel parcel)
    {
        return new Banner(parcel);
    }

    @Override
    public final Banner[] newArray(int i)
    {
        return new Banner[i];
    }

    BannerCreator()
    {
    }
}
