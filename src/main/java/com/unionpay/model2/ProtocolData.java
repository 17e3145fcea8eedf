/*
 * Payload-only request that inherits both parcel methods. Its own CREATOR keeps the concrete type
 * when the object is unparcelled.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload only, in parcel order).
 */
public class ProtocolData extends BaseData {
    public static final Parcelable.Creator CREATOR = new ProtocolDataCreator();

    public ProtocolData() {
    }

    public ProtocolData(Parcel parcel) {
        super(parcel);
    }
}
