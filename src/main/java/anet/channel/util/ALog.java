/*
 * Formats log lines and passes them to android.util.Log when their level passes the threshold.
 * Each public method calls isPrintLog first, so format and cause run only for lines that will
 * print. format builds the bracketed sequence, the message and the pairs, and cause picks the
 * Throwable that becomes Log's stack trace.
 */
package anet.channel.util;

import android.util.Log;

/**
 * Network log: a message with the request's sequence and key/value pairs. A Throwable among the
 * pairs is logged as the cause.
 */
public class ALog {
    public static final int LEVEL_D = 1;
    public static final int LEVEL_I = 2;
    public static final int LEVEL_E = 4;
    private static volatile int level = LEVEL_I;

    public static boolean isPrintLog(int logLevel) {
        // A line prints when its level is at least the threshold. With the default LEVEL_I, d is
        // dropped while i and e print.
        return logLevel >= level;
    }

    public static void d(String tag, String msg, String seq, Object... kvs) {
        if (isPrintLog(LEVEL_D)) {
            Log.d(tag, format(msg, seq, kvs), cause(kvs));
        }
    }

    public static void i(String tag, String msg, String seq, Object... kvs) {
        if (isPrintLog(LEVEL_I)) {
            Log.i(tag, format(msg, seq, kvs), cause(kvs));
        }
    }

    public static void e(String tag, String msg, String seq, Object... kvs) {
        if (isPrintLog(LEVEL_E)) {
            Log.e(tag, format(msg, seq, kvs), cause(kvs));
        }
    }

    /**
     * The first Throwable wins, and it still appears as a value among the formatted pairs.
     */
    private static Throwable cause(Object[] kvs) {
        if (kvs != null) {
            for (Object kv : kvs) {
                if (kv instanceof Throwable) {
                    return (Throwable) kv;
                }
            }
        }
        return null;
    }

    private static String format(String msg, String seq, Object[] kvs) {
        StringBuilder sb = new StringBuilder();
        if (seq != null) {
            sb.append('[').append(seq).append("] ");
        }
        sb.append(msg);
        if (kvs != null) {
            // Pairs are read two at a time, and a trailing key without a value is dropped. For
            // example, seq "7", msg "done" and kvs ("code", 200, "ms") give "[7] done code:200".
            for (int i = 0; i + 1 < kvs.length; i += 2) {
                sb.append(' ').append(kvs[i]).append(':').append(kvs[i + 1]);
            }
        }
        return sb.toString();
    }
}
