/*
 * Wraps a single Element so it can pass through a Parcel. writeParcelable stores the element, and
 * readParcelable restores it using Element's class loader.
 */
package com.unionpay.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.model.entity.Element;

public class ItemHolder
    implements Parcelable
{

    public ItemHolder()
    {
    }

    public ItemHolder(Parcel parcel)
    {
        // The class loader lets the parcel find the concrete class whose name writeParcelable
        // recorded.
        item = (Element)parcel.readParcelable(Element.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeParcelable(item, i);
    }

    public static final android.os.Parcelable.Creator CREATOR = new ItemHolderCreator();
    private Element item;
}
