/*
 * Rebuilds ParcelableRequest objects from a Parcel through ParcelableRequest.fromParcel, and
 * builds typed arrays of them for Android's Parcelable machinery.
 */
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

class ResultParcelCreator implements Parcelable.Creator<ParcelableRequest> {
    ResultParcelCreator() {
    }

    public ParcelableRequest[] createArray(int size) {
        return new ParcelableRequest[size];
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableRequest createFromParcel(Parcel in) {
        return ParcelableRequest.fromParcel(in);
    }

    /**
     * Parcelable.Creator's array factory; it only forwards to createArray.
     */
    public ParcelableRequest[] newArray(int size) {
        return createArray(size);
    }
}
