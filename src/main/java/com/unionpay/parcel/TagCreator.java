/*
 * Rebuilds a Tag from a parcel through Tag's Parcel constructor, and allocates Tag arrays of any
 * length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class TagCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Tag createFromParcel(Parcel parcel)
    {
        return new Tag(parcel);
    }

    @Override
    public final Tag[] newArray(int i)
    {
        return new Tag[i];
    }

    TagCreator()
    {
    }
}
