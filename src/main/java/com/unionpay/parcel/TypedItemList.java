/*
 * Carries an array of ItemInfo objects and a label string across a Parcel. writeToParcel writes
 * the typed array first and then the label, and the Parcel constructor reads them back in that
 * same order, so both sides must change together.
 */
package com.unionpay.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.model.entity.ItemInfo;

public class TypedItemList
    implements Parcelable
{

    public TypedItemList()
    {
        // The label starts as an empty string, and items stays null until a parcel supplies it.
        label = "";
    }

    public TypedItemList(Parcel parcel)
    {
        label = "";
        // ItemInfo.CREATOR builds each element of the array from the parcel.
        items = (ItemInfo[])parcel.createTypedArray(ItemInfo.CREATOR);
        label = parcel.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeTypedArray(items, i);
        parcel.writeString(label);
    }

    public static final android.os.Parcelable.Creator CREATOR = new TypedItemListCreator();
    private ItemInfo items[];
    private String label;
}
