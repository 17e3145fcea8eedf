/*
 * Adds a single content string to the BaseData fields and writes it after them, so the Parcel
 * constructor must read the inherited fields before the string.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentHolder extends BaseData {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
    }

    /**
     * Instances come back from a Parcel through ParcelItemCreator.
     */
    public static final Parcelable.Creator CREATOR = new ParcelItemCreator();
    private String content;

    public ContentHolder() {
        super();
    }

    public ContentHolder(Parcel in) {
        super(in);
        content = in.readString();
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
