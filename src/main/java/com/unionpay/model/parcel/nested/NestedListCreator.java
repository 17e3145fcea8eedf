/*
 * Creator behind ListGroup.CREATOR: rebuilds a ListGroup through its parcel constructor and sizes
 * ListGroup arrays with null slots.
 */
package com.unionpay.model.parcel.nested;

import android.os.Parcel;

final class NestedListCreator implements android.os.Parcelable.Creator {

    final public ListGroup createFromParcel(Parcel parcel) {
        return new ListGroup(parcel);
    }

    final public ListGroup[] newArray(int i) {
        return new ListGroup[i];
    }

}
