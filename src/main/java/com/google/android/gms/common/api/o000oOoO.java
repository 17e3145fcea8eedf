/*
 * Rebuilds a Status from a safe-parcel. It reads the header's end offset, then reads each tagged
 * field until that end. Field 1 is the status code, 2 the message, 3 a PendingIntent, 4 a
 * ConnectionResult and 1000 a version.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o000oOoO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        int version = 0;
        int statusCode = 0;
        String message = null;
        com.google.android.gms.common.ConnectionResult result = null;
        // Fields may come in any order, and unknown ids are skipped. A missing field leaves the
        // code at 0 and the object fields at null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    // Nested parcelables are read with their own CREATOR, and each stays null when
                    // its field is absent.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;

                case 4:
                    result = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                    break;

                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Checks that reading ended exactly at the end offset before the Status is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order: code, message, intent and result; the library's Status keeps no
        // version, so field 1000 is read and dropped.
        return new Status(statusCode, message, pendingIntent, result);
    }

    @Override
   public final Object[] newArray(int size)
   {
      return new Status[size];
   }
}
