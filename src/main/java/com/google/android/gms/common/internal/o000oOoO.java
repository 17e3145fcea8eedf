/*
 * Moves one call's record across an Android Parcel in the SafeParcelable layout. The CREATOR reads
 * tagged fields up to the object's end offset, and writeToParcel writes the same eight ids with
 * the same types, so the two must change together. Every field is final and is set only by the
 * constructor.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One logged method call inside an oo000o record: method key, result and connection codes, start
 * and end times, calling module and entry point, service id. Written with ids 1 to 8.
 */
public class o000oOoO extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<o000oOoO> CREATOR = new Parcelable.Creator<o000oOoO>() {
        @Override
        public o000oOoO createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A parcel that lacks field 8 gives a service id of -1, while missing number fields
            // read as 0 and missing strings stay null.
            int methodKey = 0, resultCode = 0, connectionCode = 0, serviceId = -1;
            long start = 0, finish = 0;
            String module = null, entryPoint = null;
            // Fields are matched by id, not by position, so they may arrive in any order. A
            // repeated id overwrites the value read before it.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: methodKey = SafeParcelReader.readInt(parcel, header); break;
                    case 2: resultCode = SafeParcelReader.readInt(parcel, header); break;
                    case 3: connectionCode = SafeParcelReader.readInt(parcel, header); break;
                    case 4: start = SafeParcelReader.readLong(parcel, header); break;
                    case 5: finish = SafeParcelReader.readLong(parcel, header); break;
                    case 6: module = SafeParcelReader.createString(parcel, header); break;
                    case 7: entryPoint = SafeParcelReader.createString(parcel, header); break;
                    case 8: serviceId = SafeParcelReader.readInt(parcel, header); break;
                    // Unknown ids are skipped, so a parcel written with extra fields still reads.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // This throws if reading stopped short of, or ran past, the end offset from the
            // header.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new o000oOoO(methodKey, resultCode, connectionCode, start, finish, module, entryPoint, serviceId);
        }

        @Override
        public o000oOoO[] newArray(int size) {
            return new o000oOoO[size];
        }
    };

    /**
     * The fields follow constructor order: method key, result status, connection result status,
     * start and end millis, calling module, calling entry point and service id.
     */
    private final int OooO0Oo;
    private final int OooO0o0;
    private final int OooO0o;
    private final long OooO0oO;
    private final long OooO0oo;
    private final String OooO;
    private final String OooOO0;
    private final int OooOO0O;

    public o000oOoO(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
                    long endTimeMillis, @RecentlyNullable String callingModuleId,
                    @RecentlyNullable String callingEntryPoint, int serviceId) {
        this.OooO0Oo = methodKey;
        this.OooO0o0 = resultStatusCode;
        this.OooO0o = connectionResultStatusCode;
        this.OooO0oO = startTimeMillis;
        this.OooO0oo = endTimeMillis;
        this.OooO = callingModuleId;
        this.OooOO0 = callingEntryPoint;
        this.OooOO0O = serviceId;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // The returned position is needed by finishObjectHeader, which fills in the object's
        // length, so that call must come after every field is written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, OooO0Oo);
        SafeParcelWriter.writeInt(dest, 2, OooO0o0);
        SafeParcelWriter.writeInt(dest, 3, OooO0o);
        SafeParcelWriter.writeLong(dest, 4, OooO0oO);
        SafeParcelWriter.writeLong(dest, 5, OooO0oo);
        // With false, a null string is left out of the parcel, and the reader then keeps its null
        // default.
        SafeParcelWriter.writeString(dest, 6, OooO, false);
        SafeParcelWriter.writeString(dest, 7, OooOO0, false);
        SafeParcelWriter.writeInt(dest, 8, OooOO0O);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
