/*
 * Formats business events as "type|value" lines and sends them to AppLogger tagged with the call's
 * biz code. The public methods differ only in the prefix they put before the value.
 */
package com.alipay.sdk.core.log;

import android.content.Context;

import com.alipay.sdk.core.context.BizContext;
import com.alipay.sdk.core.util2.AppLogger;

/**
 * Business event log of one call: each record goes to AppLogger with the call's biz code.
 */
public class BizLogger {

    public static void record(BizContext context, String type, String value) {
        write(context, type, value);
    }

    public static void recordEvent(BizContext context, String type, String event, String value) {
        write(context, type, event + "|" + value);
    }

    public static void logBiz(BizContext context, String type, String event, String value) {
        write(context, type, event + "|" + value);
    }

    public static void logError(BizContext context, String type, String event, String value) {
        // Example: logError(ctx, "net", "timeout", "5s") logs "net|err|timeout|5s". logException
        // puts "ex|" there instead, followed by the stack trace text.
        write(context, type, "err|" + event + "|" + value);
    }

    public static void logException(BizContext context, String type, String event, Throwable e) {
        write(context, type, "ex|" + event + "|" + AppLogger.stackTraceToString(e));
    }

    private static void write(BizContext context, String type, String value) {
        // A null context is logged under an empty tag instead of failing.
        AppLogger.log(context == null ? "" : context.bizCode, type + "|" + value);
    }

    /**
     * Counts calls in this process; the count goes into each request token.
     */
    public static class Counter {
        private static int count;

        public static synchronized int count(Context context) {
            // The first call of the process gets 1; the lock keeps concurrent callers from getting
            // the same value. The count wraps to negative after Integer.MAX_VALUE calls.
            return ++count;
        }
    }
}
