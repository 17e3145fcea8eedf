/*
 * Collects latency samples in microseconds and keeps count, total, minimum and maximum for the
 * current window. Callers get a timer from getOrCreate, then call start2 and close, or recordSince
 * with their own start, so each sample reaches record. The window is cleared after 500 samples or
 * after a gap of at least one second.
 */
package app.codec.schema;

import android.os.Build;
import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

// 统计时延（次数、最小、最大、平均）的计时器
public class LatencyTimer implements Closeable {

    /**
     * Returns monotonic time since boot in microseconds: nanoseconds divided by 1000 on API 17 and
     * later, otherwise milliseconds times 1000; for example, 2,500,000 ns gives 2500.
     */
    public static long nowMicros() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? SystemClock.elapsedRealtimeNanos() / 1000 : SystemClock.elapsedRealtime() * 1000;
    }

    private static final Map<String, LatencyTimer> TIMERS = new HashMap<>();

    /**
     * Returns the shared no-op timer while profiling is off; otherwise it creates the timer under
     * the fixed key on the first call and returns that same instance every time after.
     */
    public static LatencyTimer getOrCreate(String name) {
        ProfilingConfig.getInstance();
        if (!ProfilingConfig.isProfilingEnabled()) {
            return NoOpLatencyTimer.INSTANCE;
        }

        if (TIMERS.get("detectorTaskWithResource#run") == null) {
            TIMERS.put("detectorTaskWithResource#run", new LatencyTimer("detectorTaskWithResource#run"));
        }
        return TIMERS.get("detectorTaskWithResource#run");
    }

    LatencyTimer(String name, PrivateMarkerA config) {
        this("unusedTag");
    }

    public LatencyTimer start2() {
        startTimeUs = nowMicros();
        return this;
    }

    public void record(long elapsedTimeUs) {
        long currTimeUs = nowMicros();
        // A beginningTimeUs of 0 means there is no earlier sample; otherwise a gap of 1,000,000 µs
        // or more since the last sample clears the stats first.
        if (beginningTimeUs != 0 && (currTimeUs - beginningTimeUs) >= TimeUnit.SECONDS.toMicros(1)) {
            reset();
        }
        beginningTimeUs = currTimeUs;
        count++;
        totalUs += elapsedTimeUs;
        minUs = Math.min(minUs, elapsedTimeUs);
        maxUs = Math.max(maxUs, elapsedTimeUs);
        if (0 == (count % 50)) {
            String.format(Locale.US, "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus", name,
                    elapsedTimeUs, count, minUs, maxUs, (int) (totalUs / count));
            ProfilingConfig.getInstance();
        }

        if (0 == (count % 500)) {
            // start from clean for next log period
            reset();
        }
    }

    public void recordSince(long start) {
        record(nowMicros() - start);
    }

    /**
     * The sample runs from start2. Because reset also zeroes the start time, close after a window
     * reset throws until start2 is called again.
     */
    @Override public void close() {
        if (startTimeUs == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(startTimeUs);
    }

    private final String name;
    private long startTimeUs;
    private long beginningTimeUs;
    private double totalUs;
    private int count;
    private long minUs = Integer.MAX_VALUE;
    private long maxUs = Integer.MIN_VALUE;

    private LatencyTimer(String name) {
        this.name = name;
    }

    private final void reset() {
        totalUs = 0;
        count = 0;
        minUs = Integer.MAX_VALUE;
        maxUs = Integer.MIN_VALUE;
        startTimeUs = 0L;
    }
}
