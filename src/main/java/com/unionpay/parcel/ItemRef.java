/*
 * Wraps a single Ref so it can pass through a Parcel. writeParcelable stores the ref, and
 * readParcelable restores it using Ref's class loader.
 */
package com.unionpay.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.model.entity.Ref;

public class ItemRef
    implements Parcelable
{

    public ItemRef()
    {
    }

    public ItemRef(Parcel parcel)
    {
        // The class loader lets the parcel find the concrete class whose name writeParcelable
        // recorded.
        ref = (Ref)parcel.readParcelable(Ref.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeParcelable(ref, i);
    }

    public static final android.os.Parcelable.Creator CREATOR = new ItemRefCreator();
    private Ref ref;
}
