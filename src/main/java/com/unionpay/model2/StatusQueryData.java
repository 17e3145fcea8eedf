/*
 * Payload-only request with inherited parceling. Declaring its own CREATOR keeps StatusQueryData
 * as the type that comes out of a parcel.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class StatusQueryData extends BaseData {
    public static final Parcelable.Creator CREATOR = new StatusQueryDataCreator();

    public StatusQueryData() {
    }

    public StatusQueryData(Parcel parcel) {
        super(parcel);
    }
}
