/*
 * Adds a text string to the BaseData fields: writeToParcel appends it after the inherited fields,
 * and the Parcel constructor reads it back after super(in).
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class StringHolder extends BaseData {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    public static final Parcelable.Creator CREATOR = new StringHolderCreator();
    private String text;

    public StringHolder() {
        super();
    }

    public StringHolder(Parcel in) {
        super(in);
        text = in.readString();
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
