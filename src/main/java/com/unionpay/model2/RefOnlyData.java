package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.item.ParcelItemB;

public class RefOnlyData
    extends BaseData
{

    public static final Parcelable.Creator CREATOR = new RefOnlyDataCreator();
    private ParcelItemB target;

    public RefOnlyData()
    {
    }

    /**
     * Reads base fields, then target, the same order writeToParcel writes them.
     */
    public RefOnlyData(Parcel parcel)
    {
        super(parcel);
        // The class loader of ParcelItemB resolves the nested class. A target written as null
        // reads back as null.
        target = (ParcelItemB)parcel.readParcelable(ParcelItemB.class.getClassLoader());
    }

    public ParcelItemB getTarget()
    {
        return target;
    }

    public void setTarget(ParcelItemB parcelitemb)
    {
        target = parcelitemb;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(target, i);
    }
}
