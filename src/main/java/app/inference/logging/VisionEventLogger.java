/*
 * Sends latency events through a client obtained in the constructor and pauses sending after a
 * failure. The AtomicLong lastLogTime starts at -1 and is set to the call time only when a send
 * fails. logLatency compares it against the current elapsed time before each send.
 */
package app.inference.logging;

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

public final class VisionEventLogger {
    private final o0ooOOo logger;
    private final AtomicLong lastLogTime;

    VisionEventLogger(Context context, String str) {
        this.lastLogTime = new AtomicLong(-1L);
        logger = o00oO0o.OooO0O0(context, o0OOO0o.OooO0OO().OooO0O0("mlkit:vision").OooO00o());
    }

    public static VisionEventLogger create(Context context) {
        return new VisionEventLogger(context, "mlkit:vision");
    }

    public final synchronized void logLatency(int methodKey, int statusCode, long stopTime, long endTime) {
        // This clock counts from boot, so the window is not moved by wall-clock changes. For
        // example, if a send fails at 10,000 ms, calls up to 1,810,000 ms send nothing, and a call
        // at 1,810,001 ms sends again.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // After a failed upload, further logging is skipped for 30 minutes.
        if (lastLogTime.get() == -1 || elapsedRealtime - lastLogTime.get() > TimeUnit.MINUTES.toMillis(30L)) {
            logger.OooO00o(new oo000o(0, Arrays.asList(new o000oOoO[]{
                    new o000oOoO(methodKey, statusCode, 0, stopTime, endTime, null, null, 0)
            }))).addOnFailureListener(e -> this.lastLogTime.set(elapsedRealtime));
        }
    }
}
