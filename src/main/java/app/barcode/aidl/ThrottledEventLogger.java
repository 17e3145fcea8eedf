/*
 * Sends one event record holding four caller values through a client built in the constructor for
 * "mlkit:vision". logThrottled is synchronized and gates each send on lastLogTimeMs. Only a failed
 * send updates that value, so sends go out on every call until one fails, and then they pause.
 */
package app.barcode.aidl;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.o000oOoO;
import com.google.android.gms.common.internal.oo000o;
import com.google.android.gms.common.internal.o00oO0o;
import com.google.android.gms.common.internal.o0ooOOo;
import com.google.android.gms.common.internal.o0OOO0o;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottledEventLogger {
    /**
     * -1 means no failure recorded; afterwards it holds the elapsedRealtime of the call whose send
     * failed.
     */
    private final AtomicLong lastLogTimeMs = new AtomicLong(-1);
    private final o0ooOOo logger;

    ThrottledEventLogger(Context context, String str) {
        this.logger = o00oO0o.OooO0O0(context, o0OOO0o.OooO0OO().OooO0O0("mlkit:vision").OooO00o());
    }

    public static ThrottledEventLogger create(Context context) {
        return new ThrottledEventLogger(context, "mlkit:vision");
    }

    public final synchronized void logThrottled(int i, int i2, long j, long j2) {
        // elapsedRealtime counts from boot and does not jump with wall-clock changes, so the
        // window is not moved by clock adjustments.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // After a failed attempt, skip logging for 30 minutes.
        if (this.lastLogTimeMs.get() == -1 || elapsedRealtime - this.lastLogTimeMs.get() > TimeUnit.MINUTES.toMillis(30)) {
            // Worked example: a send from a call at 1,000,000 ms fails, so calls up to 2,800,000
            // ms are skipped. Thirty minutes is 1,800,000 ms and the test is strictly greater, so
            // a call at 2,800,001 ms sends again. The recorded time is the call's, not the moment
            // the failure arrives, and the send is not awaited.
            this.logger.OooO00o(new oo000o(0, Arrays.asList(new o000oOoO(i, i2, 0, j, j2, null, null, 0)))).addOnFailureListener(e -> this.lastLogTimeMs.set(elapsedRealtime));
        }
    }
}
