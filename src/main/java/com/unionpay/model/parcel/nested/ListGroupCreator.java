package com.unionpay.model.parcel.nested;

import android.os.Parcel;
import android.os.Parcelable;

final class ListGroupCreator implements Parcelable.Creator {

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public NestedBox createFromParcel(Parcel source) {
        // Builds a NestedBox, not a ListGroup; ListGroup's own CREATOR is NestedListCreator. Array
        // slots start null.
        return new NestedBox(source);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public NestedBox[] newArray(int size) {
        return new NestedBox[size];
    }

}
