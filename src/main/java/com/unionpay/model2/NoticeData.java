/*
 * Adds no fields and reuses BaseData's payload-only writeToParcel. It declares its own CREATOR so
 * that parcels naming this class rebuild a NoticeData.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class NoticeData extends BaseData {
    public static final Parcelable.Creator CREATOR = new NoticeDataCreator();

    public NoticeData() {
    }

    public NoticeData(Parcel parcel) {
        super(parcel);
    }
}
