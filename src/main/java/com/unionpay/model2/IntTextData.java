/*
 * Pairs an int with a text string on top of the base fields for transport through a Parcel. Both
 * sides handle the base fields, then the number, then the text, in one fixed order.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class IntTextData extends BaseData {
    public static final Parcelable.Creator CREATOR = new IntTextDataCreator();
    private int number;
    private String text;

    public IntTextData() {
    }

    public IntTextData(Parcel parcel) {
        super(parcel);
        // The fields must be read in the order writeToParcel wrote them, with the int before the
        // string.
        this.number = parcel.readInt();
        this.text = parcel.readString();
    }

    public String getText() {
        return this.text;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int i) {
        this.number = i;
    }

    public void setText(String str) {
        this.text = str;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.number);
        parcel.writeString(this.text);
    }
}
