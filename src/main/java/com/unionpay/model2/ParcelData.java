/*
 * Carries only the inherited payload. It declares its own CREATOR so that unparcelling produces
 * this subclass rather than its parent.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class ParcelData extends BaseData {
    public static final Parcelable.Creator CREATOR = new ParcelDataCreator();

    public ParcelData() {
    }

    public ParcelData(Parcel parcel) {
        super(parcel);
    }
}
