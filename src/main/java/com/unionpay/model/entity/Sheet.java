/*
 * Sheet carries no fields: its parcel constructor consumes no data and writeToParcel emits none,
 * so CREATOR produces an empty Sheet for each entry.
 */
package com.unionpay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of a TSM result, read from the service's reply. Its fields are laid out by the service; the client reads none of them.
 */
public class Sheet implements Parcelable {
    /**
     * Parcel uses this creator to rebuild Sheet objects and arrays; the slots from newArray start
     * out null.
     */
    public static final Parcelable.Creator<Sheet> CREATOR = new Parcelable.Creator<Sheet>() {
        @Override
        public Sheet createFromParcel(Parcel parcel) {
            return new Sheet(parcel);
        }

        @Override
        public Sheet[] newArray(int size) {
            return new Sheet[size];
        }
    };

    public Sheet() {
    }

    public Sheet(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
