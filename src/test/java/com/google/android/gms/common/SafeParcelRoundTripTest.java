/*
 * Writes several parcelable types into a Parcel and reads them back through their creators. For
 * each type the test checks that the copy is equal to the original and that the creator consumed
 * exactly the bytes that were written. roundTrip performs the write, rewind and read. bytes
 * marshals a value so that two objects can be compared by their serialized form where equals is
 * not used.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.o000oOoO;
import com.google.android.gms.common.internal.oo000o;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelRoundTripTest {
    /**
     * The unchecked cast lets each caller choose the result type; passing the wrong creator shows
     * up as a failed assertion or a ClassCastException at the call site.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so without rewinding to zero the creator
            // would start reading past the data.
            parcel.setDataPosition(0);
            @SuppressWarnings("unchecked") T read = (T) creator.createFromParcel(parcel);
            // The read position must land exactly on the data size, so a creator that skips or
            // over-reads a field fails here even when equals happens to pass.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            // The parcel is recycled in finally so it is returned to the pool even when the size
            // assertion throws.
            parcel.recycle();
        }
    }

    /**
     * Returns the raw marshalled bytes, which lets two objects be compared field by field without
     * relying on their equals.
     */
    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void creatorsReadBackWhatWasWritten() {
        ConnectionResult result = new ConnectionResult(16, null, "no service");
        assertEquals(result, roundTrip(result, new OooOOo()));
        Feature feature = new Feature("telemetry", 2L);
        assertEquals(feature, roundTrip(feature, new OooOo00()));
        Scope scope = new Scope("https://www.googleapis.com/auth/userinfo.email");
        assertEquals(scope, roundTrip(scope, new com.google.android.gms.common.api.Oooo0()));
        Status status = new Status(result, "failed");
        assertEquals(status, roundTrip(status, new com.google.android.gms.common.api.o000oOoO()));

        // The two records differ in which string argument is null and in the sign of the last
        // value, so a single round trip covers both null positions and a negative number.
        oo000o telemetry = new oo000o(0, Arrays.asList(
                new o000oOoO(2, 0, 0, 1000L, 1250L, "module", null, 7),
                new o000oOoO(3, 13, 16, 2000L, 2600L, null, "entry", -1)));
        oo000o read = roundTrip(telemetry, oo000o.CREATOR);
        assertEquals(2, read.OooO0OO().size());
        // Equal marshalled bytes show that the read copy serializes identically to the original,
        // which covers every field without oo000o needing an equals.
        assertArrayEquals(bytes(telemetry), bytes(read));
    }
}
