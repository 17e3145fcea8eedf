/*
 * Rebuilds a Section from a parcel through Section's Parcel constructor, and allocates Section
 * arrays of any requested length.
 */
package com.unionpay.parcel;

import android.os.Parcel;

final class SectionCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Section createFromParcel(Parcel parcel)
    {
        return new Section(parcel);
    }

    @Override
    public final Section[] newArray(int i)
    {
        return new Section[i];
    }

    SectionCreator()
    {
    }
}
