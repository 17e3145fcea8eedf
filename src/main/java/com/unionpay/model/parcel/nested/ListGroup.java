/*
 * Holds a ListItem array and a label and moves them through an Android Parcel, items first and
 * then the label; NestedListCreator is its creator and calls the parcel constructor, which must
 * read in the order writeToParcel writes.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.parcel.item.ListItem;

public class ListGroup implements Parcelable {

    public final static Parcelable.Creator CREATOR = new NestedListCreator();
    private ListItem[] items;
    /**
     * The empty default lasts only for the no-arg constructor; the parcel constructor replaces it
     * with whatever string was written, which may be null.
     */
    private String label = "";

    /**
     * Default constructor of ListGroup
     */
    public ListGroup() {

    }

    /**
     * Constructor of ListGroup
     */
    public ListGroup(Parcel parcel) {
        this.items = (ListItem[]) parcel.createTypedArray(ListItem.CREATOR);
        this.label = parcel.readString();
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedArray(this.items, flags);
        parcel.writeString(this.label);
    }

}
