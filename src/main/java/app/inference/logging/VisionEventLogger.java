package app.inference.logging;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class VisionEventLogger {
    private final TelemetryLoggingClient logger;
    private final AtomicLong lastLogTime;

    VisionEventLogger(Context context, String str) {
        // -1 means no upload has failed yet, so the first call always logs.
        this.lastLogTime = new AtomicLong(-1L);
        logger = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi("mlkit:vision").build());
    }

    public static VisionEventLogger create(Context context) {
        return new VisionEventLogger(context, "mlkit:vision");
    }

    /**
     * Synchronized so that reading lastLogTime and deciding to log happen as one step per
     * instance.
     */
    public final synchronized void logLatency(int methodKey, int statusCode, long stopTime, long endTime) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // After a failed upload, further logging is skipped for 30 minutes.
        if (lastLogTime.get() == -1 || elapsedRealtime - lastLogTime.get() > TimeUnit.MINUTES.toMillis(30L)) {
            // Only a failure records a time; successful uploads leave lastLogTime as it was. The
            // listener stores this call's start time, not the time of the failure.
            logger.log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{
                    new MethodInvocation(methodKey, statusCode, 0, stopTime, endTime, null, null, 0)
            }))).addOnFailureListener(e -> this.lastLogTime.set(elapsedRealtime));
        }
    }
}
