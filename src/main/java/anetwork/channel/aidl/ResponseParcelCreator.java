/*
 * Rebuilds ParcelableFinishEvent objects from a Parcel by delegating to
 * ParcelableFinishEvent.fromParcel, and builds typed arrays of them for the Parcelable machinery.
 */
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

class ResponseParcelCreator implements Parcelable.Creator<ParcelableFinishEvent> {
    ResponseParcelCreator() {
    }

    public ParcelableFinishEvent[] createArray(int size) {
        return new ParcelableFinishEvent[size];
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableFinishEvent createFromParcel(Parcel in) {
        return ParcelableFinishEvent.fromParcel(in);
    }

    /**
     * Parcelable.Creator's array factory; it only forwards to createArray.
     */
    public ParcelableFinishEvent[] newArray(int size) {
        return createArray(size);
    }
}
