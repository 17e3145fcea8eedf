/*
 * Adds nothing to BaseData's payload. The separate CREATOR lets parcels naming this class come
 * back as RefreshData.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class RefreshData extends BaseData {
    public static final Parcelable.Creator CREATOR = new RefreshDataCreator();

    public RefreshData() {
    }

    public RefreshData(Parcel parcel) {
        super(parcel);
    }
}
