/*
 * Parcel constructor and array allocation back both factory methods. Because the Creator is raw,
 * these covariant return types still give ActionData to callers that hold this class directly.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for ActionData, referenced from its CREATOR field.
 */
final class ActionDataCreator implements Parcelable.Creator {
    ActionDataCreator() {
    }

    public final ActionData createFromParcel(Parcel parcel) {
        return new ActionData(parcel);
    }

    /**
     * The returned array has length i, and every slot starts null for the framework to fill.
     */
    public final ActionData[] newArray(int i) {
        return new ActionData[i];
    }
}
