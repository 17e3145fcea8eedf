/*
 * Carries telemetry settings across a Parcel in the safe-parcel format. The creator walks the
 * fields between the object header and its recorded end, choosing each by field id, so the order
 * on the wire does not matter. writeToParcel emits the same six ids, so reader and writer must
 * change together. Fields absent from the parcel keep their defaults: a null root and null arrays,
 * false flags and a zero count. The getters return the stored array references directly.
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
 * Telemetry settings a connection hands to its client: the root configuration, whether method
 * invocations and their timing are logged, allowed and denied method keys, and the sample size.
 * Written with ids 1 to 6.
 */
public class OooO_2 extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<OooO_2> CREATOR = new Parcelable.Creator<OooO_2>() {
        @Override
        public OooO_2 createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of this object, which bounds the loop
            // below so data after this object in an enclosing parcel is never read as a field.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            o00Ooo root = null;
            boolean invocations = false, timing = false;
            int[] allowed = null, denied = null;
            int max = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: root = SafeParcelReader.createParcelable(parcel, header, o00Ooo.CREATOR); break;
                    case 2: invocations = SafeParcelReader.readBoolean(parcel, header); break;
                    case 3: timing = SafeParcelReader.readBoolean(parcel, header); break;
                    case 4: allowed = SafeParcelReader.createIntArray(parcel, header); break;
                    case 5: max = SafeParcelReader.readInt(parcel, header); break;
                    case 6: denied = SafeParcelReader.createIntArray(parcel, header); break;
                    // An unknown id is skipped rather than rejected, so a parcel carrying extra
                    // fields still reads.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws unless reading stopped exactly at the recorded end, for example when a field
            // ran past the object's length.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new OooO_2(root, invocations, timing, allowed, max, denied);
        }

        @Override
        public OooO_2[] newArray(int size) {
            return new OooO_2[size];
        }
    };

    /**
     * The field order matches the constructor's parameters: root, invocation flag, timing flag,
     * allowed keys, count, denied keys.
     */
    private final o00Ooo OooO0Oo;
    private final boolean OooO0o0;
    private final boolean OooO0o;
    private final int[] OooO0oO;
    private final int OooO0oo;
    private final int[] OooO;

    public OooO_2(@RecentlyNonNull o00Ooo rootConfiguration, boolean invocationsEnabled, boolean timingEnabled,
                  @RecentlyNullable int[] allowedMethodKeys, int maxInvocations, @RecentlyNullable int[] deniedMethodKeys) {
        this.OooO0Oo = rootConfiguration;
        this.OooO0o0 = invocationsEnabled;
        this.OooO0o = timingEnabled;
        this.OooO0oO = allowedMethodKeys;
        this.OooO0oo = maxInvocations;
        this.OooO = deniedMethodKeys;
    }

    /**
     * Returns the int written with id 5, or zero when that id was absent from the parcel.
     */
    public int OooO0O0() {
        return OooO0oo;
    }

    /**
     * Null when id 4 was absent or was never written because the array was null.
     */
    @RecentlyNullable
    public int[] OooO0OO() {
        return OooO0oO;
    }

    @RecentlyNullable
    public int[] OooO0Oo() {
        return OooO;
    }

    public boolean OooO0o0() {
        return OooO0o0;
    }

    public boolean OooO0o() {
        return OooO0o;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills with the number
        // of bytes written since start, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Because the last argument is false, a null value writes no field at all, and the reader
        // then keeps its null default.
        SafeParcelWriter.writeParcelable(dest, 1, OooO0Oo, flags, false);
        SafeParcelWriter.writeBoolean(dest, 2, OooO0o0);
        SafeParcelWriter.writeBoolean(dest, 3, OooO0o);
        SafeParcelWriter.writeIntArray(dest, 4, OooO0oO, false);
        SafeParcelWriter.writeInt(dest, 5, OooO0oo);
        SafeParcelWriter.writeIntArray(dest, 6, OooO, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
