/*
 * Rebuilds a Tile from a parcel through Tile's Parcel constructor, and allocates Tile arrays of
 * any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class TileCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Tile createFromParcel(Parcel parcel)
    {
        return new Tile(parcel);
    }

    @Override
    public final Tile[] newArray(int i)
    {
        return new Tile[i];
    }

    TileCreator()
    {
    }
}
