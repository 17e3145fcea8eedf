/*
 * Carries just the inherited payload. The separate CREATOR lets the framework rebuild a
 * VersionData rather than its parent type.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class VersionData extends BaseData {
    public static final Parcelable.Creator CREATOR = new VersionDataCreator();

    public VersionData() {
    }

    public VersionData(Parcel parcel) {
        super(parcel);
    }
}
