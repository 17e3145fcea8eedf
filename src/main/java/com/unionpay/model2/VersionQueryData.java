/*
 * Payload-only request with inherited parceling. Its own CREATOR is what the framework finds when
 * unparcelling this concrete class.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class VersionQueryData extends BaseData {
    public static final Parcelable.Creator CREATOR = new VersionQueryDataCreator();

    public VersionQueryData() {
    }

    public VersionQueryData(Parcel parcel) {
        super(parcel);
    }
}
