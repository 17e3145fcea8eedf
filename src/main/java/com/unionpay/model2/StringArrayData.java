/*
 * Carries a string array through a Parcel after the base fields, writing it with writeStringArray
 * and rebuilding it with createStringArray.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class StringArrayData extends BaseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StringArrayDataCreator();
    private String[] values;

    public StringArrayData() {
    }

    public StringArrayData(Parcel parcel) {
        super(parcel);
        // createStringArray allocates a new array of the written length, and an array written as
        // null reads back as null.
        this.values = parcel.createStringArray();
    }

    public String[] getValues() {
        return this.values;
    }

    public void setValues(String[] strArr) {
        this.values = strArr;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeStringArray(this.values);
    }
}
