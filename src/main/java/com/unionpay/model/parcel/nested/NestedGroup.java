/*
 * Holds an ItemBlock array and a label and passes them through an Android Parcel in that order;
 * NestedGroupCreator rebuilds an instance through the parcel constructor, which must read the
 * fields in the same order writeToParcel writes them.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.parcel.item.ItemBlock;

public class NestedGroup implements Parcelable {
    public final static Parcelable.Creator CREATOR = new NestedGroupCreator();
    private ItemBlock[] items;
    private String label = "";

    /**
     * Default constructor of NestedGroup
     */
    public NestedGroup() {

    }

    /**
     * Constructor of NestedGroup
     */
    public NestedGroup(Parcel parcel) {
        // createTypedArray uses ItemBlock.CREATOR for each element and gives back null when the
        // writer passed a null array.
        this.items = (ItemBlock[]) parcel.createTypedArray(ItemBlock.CREATOR);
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
