/*
 * Runs callables one at a time on the caller's thread and records the call count, the minimum,
 * maximum and average durations in nanoseconds, and the elapsed time from the first start to the
 * last end. Run time accumulates in a window, and once the window exceeds the interval, the next
 * execute sleeps before calling and resets the window. Exceptions from a callable are printed and
 * null is returned.
 */
package app.metrics;

import java.util.concurrent.Callable;

public class TimedExecutor<T> {

    private long callCount;
    private long totalDuration;
    private long minDuration;
    private long maxDuration;
    private final long intervalNanos;
    private final long sleepPerInterval;
    private long windowUsed;
    private long firstStart;
    private long lastEnd;

    public TimedExecutor(long intervalMillis, long sleepPerInterval) {
        this.intervalNanos = intervalMillis*1000*1000;
        this.sleepPerInterval = sleepPerInterval;

    }

    public long getMaxDuration() {
        return maxDuration;
    }


    public T execute(Callable<T> callable) {

        if(windowUsed > intervalNanos) {
            // Multiplies the whole intervals used by sleepPerInterval and passes the product to
            // Thread.sleep, which takes milliseconds: with a 100 ms interval, 250 ms used and
            // sleepPerInterval 10, it sleeps 2 * 10 = 20 ms.
            long nanos = (windowUsed/intervalNanos)*sleepPerInterval;
            windowUsed = 0;
            if (nanos > 0) {
                try {
                    Thread.sleep(nanos);
                } catch (Exception e) {
                }
            }
        }

        long startNanos = System.nanoTime();
        if(firstStart<=0) {
            firstStart = startNanos;
        }
        T result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endNanos = System.nanoTime();
        long duration = endNanos-startNanos;
        lastEnd  = System.nanoTime();
        callCount++;
        if(maxDuration<duration) {
            maxDuration = duration;
        }
        // Zero-length calls still raise callCount without adding to totalDuration, so they pull
        // the average down.
        if(duration>0) {
            totalDuration += duration;
            //Ignore 0 minimums (invalid)
            if(minDuration==0|| minDuration>duration) {
                minDuration = duration;
            }
        }

        windowUsed+= Math.max(duration,0);

        return result;
    }

    public long getMinDuration() {
        return minDuration;
    }

    public long getAverageDuration(){
        if(totalDuration>0 && callCount>0) {
            return totalDuration/callCount;
        }
        return 0;
    }

    public long getElapsed() {
        if(lastEnd>firstStart) {
            return lastEnd-firstStart;
        }
        return 0;
    }

}
