/*
 * Adds one text string to the BaseData parcel layout, written and read after the superclass part;
 * SimpleDataCreator is set as its CREATOR.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class TextHolder extends BaseData {
    public static final Parcelable.Creator CREATOR = new SimpleDataCreator();
    private String text;

    /**
     * Constructor of TextHolder
     */
    public TextHolder() {

    }

    /**
     * Constructor of TextHolder
     */
    public TextHolder(Parcel parcel) {
        super(parcel);
        // The text is null after a no-arg construction and after reading a string that was written
        // as null.
        this.text = parcel.readString();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

}
