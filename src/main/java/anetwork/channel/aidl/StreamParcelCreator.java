/*
 * Rebuilds ParcelableResponse objects from a Parcel by delegating to
 * ParcelableResponse.fromParcel, and builds typed arrays of them for Android's Parcelable
 * machinery.
 */
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

class StreamParcelCreator implements Parcelable.Creator<ParcelableResponse> {
    StreamParcelCreator() {
    }

    public ParcelableResponse[] createArray(int size) {
        return new ParcelableResponse[size];
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableResponse createFromParcel(Parcel in) {
        return ParcelableResponse.fromParcel(in);
    }

    /**
     * Parcelable.Creator's array factory; it only forwards to createArray.
     */
    public ParcelableResponse[] newArray(int size) {
        return createArray(size);
    }
}
