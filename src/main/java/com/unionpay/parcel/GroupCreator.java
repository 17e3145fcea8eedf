/*
 * Rebuilds a Folder from a parcel through Folder's Parcel constructor, and allocates Folder arrays
 * of any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class GroupCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Folder createFromParcel(Parcel parcel)
    {
        return new Folder(parcel);
    }

    @Override
    public final Folder[] newArray(int i)
    {
        return new Folder[i];
    }

    GroupCreator()
    {
    }
}
