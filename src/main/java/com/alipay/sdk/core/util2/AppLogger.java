/*
 * Formats log lines and hands them to a single static LogListener. Every public logging method
 * funnels into write, which does nothing until logListener is set, prefixes a timestamp and a
 * fixed SDK tag, and swallows any error. The info, debug, warn and plain log methods produce
 * identical output, with no level marker.
 */
package com.alipay.sdk.core.util2;

import com.alipay.sdk.callback.LogListener;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppLogger {

    /**
     * Set by the host to receive output; while it is null, all logging is discarded.
     */
    public static LogListener logListener;

    public static String formatMessage(String tag, String message) {
        // A null tag or message becomes empty text, so the formatter never receives null.
        String safeTag = tag == null ? "" : tag;
        String safeMsg = message == null ? "" : message;
        return String.format("", safeTag, safeMsg);
    }

    public static void write(String body) {
        try {
            // Read once into a local, so a concurrent reset to null between the check and the call
            // cannot cause a NullPointerException.
            LogListener listener = logListener;
            if (listener != null) {
                String timestamp = new SimpleDateFormat("",
                    Locale.getDefault()).format(new Date());
                // Any failure in date formatting or in the listener itself is caught, so logging
                // never throws into the caller.
                listener.onLog(String.format("[AlipaySDK] %s %s", timestamp, body));
            }
        } catch (Throwable th) {
            return;
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static void logThrowable(Throwable throwable) {
        // A null throwable is dropped silently.
        if (throwable == null) {
            return;
        }
        try {
            write(stackTraceToString(throwable));
        } catch (Throwable th) {
            // ignore
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append(formatMessage(tag, message));
        sb.append(" ").append(stackTraceToString(throwable));
        write(sb.toString());
    }

    public static void logInfo(String tag, String message) {
        write(formatMessage(tag, message));
    }

    public static void logDebug(String tag, String message) {
        write(formatMessage(tag, message));
    }

    public static void log(String tag, String message) {
        write(formatMessage(tag, message));
    }

    public static void logWarn(String tag, String message) {
        write(formatMessage(tag, message));
    }
}
