/*
 * Turns image-construction timings into a FrameMetadata event and logs it on the given MlLogger
 * under the INPUT_IMAGE_CONSTRUCTION header.
 */
package app.codec.schema;

import android.os.SystemClock;

public final class EventLogger {
    public static void logImageConstruction(MlLogger mlLogger, int i, int i2, long j, int i3, int i4, int i5, int i6) {
        mlLogger.logFrame(createEvent(i, i2, j, i3, i4, i5, i6), EnvelopeHeader.INPUT_IMAGE_CONSTRUCTION);
    }

    private static FrameMetadata createEvent(int i, int i2, long j, int i3, int i4, int i5, int i6) {
        // Elapsed time is taken against SystemClock.elapsedRealtime(), so j must be a start time
        // from that same clock; i5 moves ahead of i3 and i4 in the argument order.
        return new FrameMetadata(i, i2, i5, i3, i4, SystemClock.elapsedRealtime() - j, i6);
    }
}
