/*
 * Stateless parcelable whose read and write both leave the parcel untouched, so every round trip
 * produces a blank Banner.
 */
package com.unionpay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a TSM request, read from the service's reply. Its fields are laid out by the service; the client reads none of them.
 */
public class Banner implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BannerCreator();

    public Banner() {
    }

    public Banner(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
