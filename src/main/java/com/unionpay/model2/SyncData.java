/*
 * Flattens the payload followed by an optional Bundle. The Parcel constructor must read in the
 * same order that writeToParcel writes.
 */
package com.unionpay.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload, then bundle, in parcel order).
 */
public class SyncData extends BaseData {
    public static final Parcelable.Creator CREATOR = new SyncDataCreator();
    private Bundle bundle;

    public SyncData() {
    }

    public SyncData(Parcel parcel) {
        super(parcel);
        // Read after super(parcel) because the payload precedes the bundle in the stream.
        bundle = parcel.readBundle();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(bundle);
    }
}
