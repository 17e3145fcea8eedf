/*
 * Rebuilds a Strip from a parcel through Strip's Parcel constructor, and allocates Strip arrays of
 * any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class StripCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Strip createFromParcel(Parcel parcel)
    {
        return new Strip(parcel);
    }

    @Override
    public final Strip[] newArray(int i)
    {
        return new Strip[i];
    }

    StripCreator()
    {
    }
}
