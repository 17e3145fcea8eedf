/*
 * Carries one text string through a Parcel after the base fields. writeToParcel and the Parcel
 * constructor both handle the base fields first and the text last, and CREATOR is a UnitCreator
 * instance.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class TextData extends BaseData {
    public static final Parcelable.Creator CREATOR = new UnitCreator();
    private String text;

    public TextData() {
    }

    public TextData(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
    }

    public String getText() {
        return this.text;
    }

    public void setText(String str) {
        this.text = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.text);
    }
}
