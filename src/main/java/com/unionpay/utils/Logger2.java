/*
 * Filters log calls by a minimum level and forwards the messages that pass to android.util.Log.
 * logDebug, logInfo and logError compare minLevel with levels 3, 4 and 6, which match Log.DEBUG,
 * Log.INFO and Log.ERROR. Messages that pass go to printLog, which maps the level to the Log
 * method.
 */
package com.unionpay.utils;

import android.util.Log;

public final class Logger2 {
    // Messages below this level are dropped; the default suppresses all output.
    private static int minLevel = Integer.MAX_VALUE;

    private static int printLog(int level, String tag, String message) {
        int result = 0;
        // A null tag or message, or a level outside 2 to 6, logs nothing and returns 0.
        if (tag != null && message != null) {
            if (level == 2) {
                result = Log.v(tag, message);
            } else if (level == 3) {
                result = Log.d(tag, message);
            } else if (level == 4) {
                result = Log.i(tag, message);
            } else if (level == 5) {
                result = Log.w(tag, message);
            } else if (level == 6) {
                result = Log.e(tag, message);
            }

            return result;
        } else {
            return result;
        }
    }

    public static int logDebug(String tag, String message) {
        if (minLevel <= 3) {
            printLog(3, tag, message);
        }

        // Always returns 0, unlike logError, which passes on Log's return value.
        return 0;
    }

    public static int logInfo(String tag, String message) {
        if (minLevel <= 4) {
            printLog(4, tag, message);
        }

        return 0;
    }

    public static int logError(String tag, String message) {
        int result = 0;
        if (minLevel <= 6) {
            result = printLog(6, tag, message);
        }

        return result;
    }
}
