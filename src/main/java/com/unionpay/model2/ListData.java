/*
 * Carries an untyped List through a Parcel after the base fields. writeToParcel and the Parcel
 * constructor must agree on that order.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListData extends BaseData {
    public static final Parcelable.Creator CREATOR = new ListDataCreator();
    private List items;

    public ListData() {
    }

    public ListData(Parcel parcel) {
        super(parcel);
        // readList fills this fresh list and loads element classes with the class loader of
        // ListData.
        this.items = new ArrayList();
        parcel.readList(this.items, ListData.class.getClassLoader());
    }

    public List getItems() {
        return this.items;
    }

    public void setItems(List list) {
        this.items = list;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeList(this.items);
    }
}
