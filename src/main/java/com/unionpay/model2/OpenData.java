/*
 * Flattens payload, then an optional Bundle, then two strings. The constructor's reads and
 * writeToParcel's writes are paired one to one in that order.
 */
package com.unionpay.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload, then bundle, firstValue, secondValue, in parcel order).
 */
public class OpenData extends BaseData {
    public static final Parcelable.Creator CREATOR = new OpenDataCreator();
    private Bundle bundle;
    private String firstValue;
    private String secondValue;

    public OpenData() {
    }

    public OpenData(Parcel parcel) {
        super(parcel);
        // The bundle must be read before the strings because it was written before them; swapping
        // the two would read bundle bytes as string data.
        bundle = parcel.readBundle();
        firstValue = parcel.readString();
        secondValue = parcel.readString();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: payload "p", a null bundle, firstValue "a" and secondValue "b" go out as "p", a
        // null-bundle marker, "a", "b".
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(bundle);
        parcel.writeString(firstValue);
        parcel.writeString(secondValue);
    }
}
