package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class RefOnlyData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new RefOnlyDataCreator();
    private StringPairParcelable target;

    public RefOnlyData()
    {
    }

    /**
     * Reads base fields, then target, the same order writeToParcel writes them.
     */
    public RefOnlyData(Parcel parcel)
    {
        super(parcel);
        // The class loader of StringPairParcelable resolves the nested class. A target written as null
        // reads back as null.
        target = (StringPairParcelable)parcel.readParcelable(StringPairParcelable.class.getClassLoader());
    }

    public StringPairParcelable getTarget()
    {
        return target;
    }

    public void setTarget(StringPairParcelable parcelitemb)
    {
        target = parcelitemb;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(target, i);
    }
}
