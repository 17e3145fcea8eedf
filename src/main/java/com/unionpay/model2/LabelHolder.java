/*
 * Adds a label string after the BaseData fields in the Parcel, and the Parcel constructor reads it
 * back in the same order.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelHolder extends BaseData {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
    }

    public static final Parcelable.Creator CREATOR = new LabelHolderCreator();
    /**
     * Empty for new instances, though setLabel or a null string read from a Parcel can still make
     * it null.
     */
    private String label = "";


    public LabelHolder() {
        super();
    }

    public LabelHolder(Parcel in) {
        super(in);
        label = in.readString();
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
