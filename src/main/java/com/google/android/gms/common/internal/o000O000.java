/*
 * Reads an o00Ooo from a safe-parcel by taking each of the five fields by id until the object's
 * end. Ids the loop does not know are skipped, and absent fields stay zero or false.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of o00Ooo: reads ids 1 to 5 as o00Ooo writes them.
 */
public final class o000O000 implements Parcelable.Creator<o00Ooo> {
    @Override
    public final o00Ooo createFromParcel(Parcel parcel) {
        // The end offset from the header bounds the loop and is checked again after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0, batchSize = 0, batchInterval = 0;
        boolean batching = false, logging = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: batching = SafeParcelReader.readBoolean(parcel, header); break;
                case 3: logging = SafeParcelReader.readBoolean(parcel, header); break;
                case 4: batchSize = SafeParcelReader.readInt(parcel, header); break;
                case 5: batchInterval = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless the read position sits exactly at that end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o00Ooo(version, batching, logging, batchSize, batchInterval);
    }

    @Override
    public final o00Ooo[] newArray(int size) {
        return new o00Ooo[size];
    }
}
