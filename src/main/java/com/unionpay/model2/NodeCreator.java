/*
 * Rebuilds Node objects through Node's Parcel constructor and allocates Node arrays of the
 * requested size for Parcelable unmarshalling.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class NodeCreator implements Parcelable.Creator {
    NodeCreator() {
    }

    @Override
    public final Node createFromParcel(Parcel parcel) {
        return new Node(parcel);
    }

    @Override
    public final Node[] newArray(int i) {
        return new Node[i];
    }
}
