/*
 * Parcelable pair of strings. writeToParcel writes the key and then the value, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.unionpay.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StringPairParcelable
    implements Parcelable
{

    public static final android.os.Parcelable.Creator CREATOR = new StringPairParcelableCreator();
    String key;
    String value;

    public StringPairParcelable(Parcel parcel)
    {
        // The empty-string defaults are overwritten at once. readString can return null, so after
        // unparcelling either field may be null.
        key = "";
        value = "";
        key = parcel.readString();
        value = parcel.readString();
    }

    public StringPairParcelable(String s, String s1)
    {
        key = "";
        value = "";
        key = s;
        value = s1;
    }

    public StringPairParcelable()
    {
        this("", "");
    }

    public void setKey(String s)
    {
        key = s;
    }

    public void setValue(String s)
    {
        value = s;
    }

    public int describeContents()
    {
        return 0;
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // The order must match the Parcel constructor; swapping these two writes swaps key and
        // value on the receiving side.
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
