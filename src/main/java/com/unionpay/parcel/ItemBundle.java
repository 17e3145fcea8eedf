/*
 * Carries an array of Node objects and a label string across a Parcel. writeToParcel writes the
 * typed array first and then the label, and the Parcel constructor reads them back in that same
 * order, so both sides must change together.
 */
package com.unionpay.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.model2.Node;

public class ItemBundle
    implements Parcelable
{

    public ItemBundle()
    {
        // The label starts as an empty string, and items stays null until it is read from a
        // parcel.
        label = "";
    }

    public ItemBundle(Parcel parcel)
    {
        label = "";
        items = (Node[])parcel.createTypedArray(Node.CREATOR);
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

    public static final android.os.Parcelable.Creator CREATOR = new ItemBundleCreator();
    private Node items[];
    private String label;
}
