/*
 * Carries a text string and a string array through a Parcel after the base fields. The write side
 * and the read side both use the order base fields, text, array.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class TextArrayData extends BaseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TextArrayDataCreator();
    private String[] array;
    private String text;

    public TextArrayData() {
    }

    public TextArrayData(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
        // The array is read after the text, matching writeToParcel. createStringArray returns a
        // new array, or null if null was written.
        this.array = parcel.createStringArray();
    }

    public String getText() {
        return this.text;
    }

    public String[] getArray() {
        return this.array;
    }

    public void setArray(String[] strArr) {
        this.array = strArr;
    }

    public void setText(String str) {
        this.text = str;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.text);
        parcel.writeStringArray(this.array);
    }
}
