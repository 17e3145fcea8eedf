/*
 * Rebuilds ParcelableResponseHeader objects from a Parcel for Android's Parcelable machinery by
 * delegating to ParcelableResponseHeader.fromParcel, and builds typed arrays of them.
 */
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

class ResponseCodeParcelCreator implements Parcelable.Creator<ParcelableResponseHeader> {
    ResponseCodeParcelCreator() {
    }

    public ParcelableResponseHeader[] createArray(int size) {
        return new ParcelableResponseHeader[size];
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableResponseHeader createFromParcel(Parcel in) {
        return ParcelableResponseHeader.fromParcel(in);
    }

    /**
     * Parcelable.Creator's array factory; it only forwards to createArray.
     */
    public ParcelableResponseHeader[] newArray(int size) {
        return createArray(size);
    }
}
