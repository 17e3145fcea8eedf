/*
 * Holds a ComboItem array and a label and moves them through an Android Parcel, items first and
 * label second; ComboGroupCreator rebuilds an instance through the parcel constructor, so both
 * sides must keep that order.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.parcel.item.ComboItem;

public class ComboGroup implements Parcelable {
    public final static Parcelable.Creator CREATOR = new ComboGroupCreator();
    private ComboItem[] items;
    private String label = "";


    /**
     * Constructor of ComboGroup
     */
    public ComboGroup() {

    }

    public ComboGroup(Parcel parcel) {
        // A null items array written by writeTypedArray comes back null here, not as an empty
        // array.
        this.items = (ComboItem[]) parcel.createTypedArray(ComboItem.CREATOR);
        this.label = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedArray(this.items, flags);
        parcel.writeString(this.label);
    }

}
