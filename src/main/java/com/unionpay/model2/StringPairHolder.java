/*
 * Carries two strings on top of the BaseData fields and moves them through a Parcel, with CREATOR
 * rebuilding instances through the Parcel constructor.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class StringPairHolder extends BaseData {
    public static final Parcelable.Creator CREATOR = new StringPairHolderCreator();

    private String firstValue;
    private String secondValue;

    public StringPairHolder() {
        super();
    }

    public StringPairHolder(Parcel in) {
        super(in);
        // firstValue is read before secondValue to match writeToParcel, and swapping the order on
        // only one side would exchange the two values.
        firstValue = in.readString();
        secondValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(firstValue);
        dest.writeString(secondValue);
    }

    public String getFirstValue() {
        return this.firstValue;
    }

    public String getSecondValue() {
        return this.secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }
}
