/*
 * Rebuilds StringPairParcelable objects from a Parcel through its Parcel constructor, and
 * allocates typed arrays of them for Parcel's array reads.
 */
package com.unionpay.model;

import android.os.Parcel;

final class StringPairParcelableCreator
    implements android.os.Parcelable.Creator
{

    StringPairParcelableCreator()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        return new StringPairParcelable(parcel);
    }

    public final Object[] newArray(int i)
    {
        return new StringPairParcelable[i];
    }
}
