/*
 * Small helpers for the request layer. They share only a process-wide sequence counter and one
 * SecureRandom, which feeds both the fixed device-share factor and the random strings.
 */
package com.alipay.sdk.core.util2;

import android.content.Context;
import android.os.Looper;

import com.alipay.sdk.core.context.BizContext;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Helpers of the request layer: blocking a task for a bounded time, request sequence and time
 * stamps, app info, and random strings.
 */
public class TimedTaskRunner {
    /**
     * Process-wide request counter; the first getSequence call returns 1.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Drawn once when the class loads, so it stays the same for the life of the process and
     * changes after a restart.
     */
    private static final int UTDID_FACTOR = RANDOM.nextInt(10000);

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * True on the main thread, where a caller must not block.
     */
    public static boolean isAvailable() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs the task on a thread of that name and waits at most timeout ms. False when it did not end in time.
     */
    public static boolean runWithTimeout(int timeout, Runnable task, final String threadName) {
        // Each call makes its own single-thread executor, so a task never waits behind another.
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, threadName));
        try {
            Future<?> future = executor.submit(task);
            future.get(timeout, TimeUnit.MILLISECONDS);
            return true;
        } catch (Throwable e) {
            return false;
        } finally {
            // shutdown does not interrupt the task, so a task that timed out keeps running on its
            // thread until it ends.
            executor.shutdown();
        }
    }

    /**
     * A number in [0, 10000) for switches that reach a share of devices.
     */
    public static int getUtdidFactor() {
        return UTDID_FACTOR;
    }

    public static String buildAppInfo(BizContext context, Context current) {
        String pkg = current == null ? "" : current.getPackageName();
        String version = "";
        try {
            // With a null context the package is "" and this call throws, which the catch turns
            // into an empty version.
            version = current.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (Throwable e) {
            // no version
        }
        return pkg + "|" + version;
    }

    public static long getSequence() {
        return SEQUENCE.incrementAndGet();
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static String formatTimestamp(long time) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; it uses the
        // default time zone and gives 17 digits, with milliseconds last.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date(time));
    }

    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString stores every value as text, so numbers and nested objects arrive as their
            // string forms.
            map.put(key, json.optString(key));
        }
        return map;
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from 62 letters and digits; a length of 0 gives
            // "".
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
