/*
 * Rebuilds a ConnectionResult from a parcel in the safe-parcel layout. It reads fields by id until
 * it reaches the object's end position, then passes them to the constructor.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOOo implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        PendingIntent intent = null;
        String errorInfo = null;
        // Fields may arrive in any order. If an id repeats, the later read wins, and fields that
        // never appear keep their defaults, so a parcel without field 3 gives a null intent.
        while (parcel.dataPosition() < end) {
            int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field)) {
                case 1: versionCode = SafeParcelReader.readInt(parcel, field); break;
                case 2: statusCode = SafeParcelReader.readInt(parcel, field); break;
                case 3: intent = SafeParcelReader.createParcelable(parcel, field, PendingIntent.CREATOR); break;
                case 4: errorInfo = SafeParcelReader.createString(parcel, field); break;
                // Unknown ids are skipped rather than rejected, so parcels carrying extra fields
                // still decode.
                default: SafeParcelReader.skipUnknownField(parcel, field);
            }
        }
        // Checks that reading stopped exactly at the end position given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(versionCode, statusCode, intent, errorInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
