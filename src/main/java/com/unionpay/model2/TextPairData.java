/*
 * Carries two strings, first and second, through a Parcel after the base fields, and CREATOR is a
 * ReferenceCreator instance.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class TextPairData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new ReferenceCreator();
    private String first;
    private String second;

    public TextPairData()
    {
    }

    public TextPairData(Parcel parcel)
    {
        super(parcel);
        // Both fields are plain strings, so reading them in a different order from the one
        // writeToParcel uses would swap their values without any error.
        first = parcel.readString();
        second = parcel.readString();
    }

    public String getSecond()
    {
        return second;
    }

    public String getFirst()
    {
        return first;
    }

    public void setFirst(String s)
    {
        first = s;
    }

    public void setSecond(String s)
    {
        second = s;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeString(first);
        parcel.writeString(second);
    }
}
