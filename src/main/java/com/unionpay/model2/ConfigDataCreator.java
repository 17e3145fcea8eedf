/*
 * Turns parcels into ConfigData by calling its Parcel constructor, and builds ConfigData arrays on
 * request.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for ConfigData, referenced from its CREATOR field.
 */
final class ConfigDataCreator implements Parcelable.Creator {
    ConfigDataCreator() {
    }

    public final ConfigData createFromParcel(Parcel parcel) {
        return new ConfigData(parcel);
    }

    /**
     * The new array holds i null entries.
     */
    public final ConfigData[] newArray(int i) {
        return new ConfigData[i];
    }
}
