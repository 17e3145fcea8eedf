/*
 * Every level method ends in one of five android.util.Log calls under TAG, and the many aliases
 * only forward to them. Timing keeps its state in two maps keyed by the handle that startTimer
 * returns. stopTimer removes both entries, so each handle is logged at most once.
 */
package pushlib.core.common.utils.logger;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The push SDK's logger: each call writes one line to the Android log under the tag "MiPush" at
 * the level its name gives. startTimer and stopTimer log how long a step took.
 */
public final class Logger2 {
    private static final String TAG = "MiPush";

    /**
     * Start time for each timer handle, in wall-clock milliseconds.
     */
    private static final ConcurrentHashMap<Integer, Long> timerStarts = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<Integer, String> timerNames = new ConcurrentHashMap<>();

    /**
     * Only changed inside the synchronized startTimer, so handles are given out as 1, 2, 3 and so
     * on without repeats.
     */
    private static int nextTimer;

    private Logger2() {
    }

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        // The caller's tag goes into the message, not the Log tag: info("Net", "up") logs "[Net]
        // up" under MiPush.
        Log.i(TAG, "[" + tag + "] " + msg);
    }

    public static void log(String msg) {
        info(msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logMessage(String msg) {
        info(msg);
    }

    public static void notice(String msg) {
        info(msg);
    }

    /** Joins the arguments into one line under the given tag. */
    public static void logWithTag(String tag, Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            // Each argument is appended with no separator, and a null becomes "null":
            // logWithTag("Net", "a", 1) logs "[Net] a1".
            sb.append(arg);
        }
        info(tag, sb.toString());
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void warning(String msg) {
        warn(msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(Throwable throwable) {
        // The message is empty, so the logged line carries only the throwable and its stack trace.
        Log.e(TAG, "", throwable);
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        error(throwable);
    }

    /** Starts timing a step and returns the handle that stopTimer takes. */
    public static synchronized int startTimer(String name) {
        int id = ++nextTimer;
        timerNames.put(id, name);
        timerStarts.put(id, System.currentTimeMillis());
        return id;
    }

    /** Logs the step's name and elapsed milliseconds; an unknown handle logs nothing. */
    public static void stopTimer(int id) {
        Long start = timerStarts.remove(id);
        String name = timerNames.remove(id);
        if (start != null) {
            // Elapsed time is the wall-clock difference: a timer started at 1000 and stopped at
            // 1250 logs "name ends in 250 ms".
            debug(name + " ends in " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    /** How many levels of nested logging scopes the caller runs inside: none here, so 0. */
    public static int getDepth() {
        return 0;
    }
}
