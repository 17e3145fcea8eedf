/*
 * Request carrying params followed by a list of strings, read back in the same order it is
 * written.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ListRequest extends BaseRequest {
    public static final Parcelable.Creator<ListRequest> CREATOR = new ListRequestCreator();
    private List<String> items;

    public ListRequest() {
    }

    public ListRequest(Parcel parcel) {
        super(parcel);
        // Returns null when the written list was null, and an empty list when it was empty, so
        // callers must handle both.
        this.items = parcel.createStringArrayList();
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Must follow super.writeToParcel to keep params first.
        parcel.writeStringList(items);
    }
}
