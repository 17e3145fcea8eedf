/*
 * Rebuilds a Row from a parcel through Row's Parcel constructor, and allocates Row arrays of any
 * length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class RowCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Row createFromParcel(Parcel parcel)
    {
        return new Row(parcel);
    }

    @Override
    public final Row[] newArray(int i)
    {
        return new Row[i];
    }

    RowCreator()
    {
    }
}
