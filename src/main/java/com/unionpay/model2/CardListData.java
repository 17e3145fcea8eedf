/*
 * Flattens payload, then text, then label, all as strings. The Parcel constructor reads them back
 * in the same sequence because parcel reads are positional.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent to the TSM service (payload, then text, label, in parcel order).
 */
public class CardListData extends BaseData {
    public static final Parcelable.Creator CREATOR = new CardListDataCreator();
    private String text;
    private String label;

    public CardListData() {
    }

    public CardListData(Parcel parcel) {
        super(parcel);
        text = parcel.readString();
        // Example: payload "p", text "t" and label null are written as "p", "t", null and read
        // back into the same fields.
        label = parcel.readString();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(text);
        parcel.writeString(label);
    }
}
