/*
 * Throttles and completes face-detection log events. logDetection and logDurations share the
 * last-send time of each event kind, and logDurations also collects latencies per key between
 * sends. Both pass the finished event to dispatch, which runs a DetectionTask on the ML Kit
 * executor. log adds system info and hands the event to the listener. The two maps have no locking
 * of their own.
 */
package app.codec.options;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;
import android.os.SystemClock;
import com.google.android.gms.common.internal.LibraryVersion;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import mlkit.common.internal.task.CommonUtils;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitHandler;

/**
 * Face detection logger: sends each event kind at most once every 30 seconds, aggregates
 * detection latencies per key in between, and adds the system info before handing the event to
 * its listener on the ML Kit executor.
 */
public final class FaceMetricsLogger {
    /**
     * 30000 ms; an event goes out only when strictly more than this has passed since the last send
     * of its kind.
     */
    private static final long THROTTLE_MS = TimeUnit.SECONDS.toMillis(30L);
    private final String packageName;
    private final String appVersion;
    private final InstanceIdProvider instanceIdProvider;
    private final ResultListener listener;
    private final String libraryName;
    /**
     * Last send time of each event kind in elapsedRealtime milliseconds; logDetection and
     * logDurations both read and set it.
     */
    private final Map<Landmarks, Long> lastLogTimes = new HashMap<>();
    /**
     * For each event kind, the durations collected per key since the last flush; the LinkedHashMap
     * inner maps keep keys in first-seen order, which is the order the aggregated events go out.
     */
    private final Map<Landmarks, Map<InferenceOptions, List<Long>>> pendingDurations = new HashMap<>();

    public FaceMetricsLogger(Context context, InstanceIdProvider instanceIdProvider, ResultListener listener, String libraryName) {
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.instanceIdProvider = instanceIdProvider;
        this.listener = listener;
        this.libraryName = libraryName;
    }

    private boolean shouldLog(Landmarks event, long now) {
        Long last = lastLogTimes.get(event);
        // With last at 1000 and now at 31000 the gap is exactly 30000, so the event stays
        // throttled; at 31001 it goes through.
        return last == null || now - last > THROTTLE_MS;
    }

    // Nearest-rank percentile of an ascending, non-empty list.
    static long percentileOf(List<Long> values, double percentile) {
        // The rank is ceil(p/100 × n), made 0-based and floored at 0: with n=4, p=0 gives index 0,
        // p=25 index 0, p=50 index 1, p=75 index 2 and p=100 index 3. An empty list throws.
        return values.get(Math.max((int) Math.ceil((percentile / 100.0D) * values.size()) - 1, 0));
    }

    private static List<String> languages() {
        // Reads the device's locale list from system resources rather than the app's context, in
        // preference order.
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        List<String> languages = new ArrayList<>();
        for (int i = 0; i < locales.size(); i++) {
            languages.add(CommonUtils.getLocaleString(locales.get(i)));
        }
        return languages;
    }

    /**
     * Adds the system info and the event name, then hands the event to the listener.
     */
    public final void log(FrameData frame, Landmarks event, String sdkVersion) {
        // Sets the event kind on the frame before the listener sees it; the system info's flag B
        // is always false here.
        frame.builder.setModelOptions(event);
        frame.setSystemInfo(new InferenceLogBuilder().setStringA(packageName).setStringB(appVersion)
                .setStringD(sdkVersion).setStringList(languages()).setStringE(instanceIdProvider.getInstanceId())
                .setFlagB(false));
        listener.onResult(frame);
    }

    /**
     * Builds and sends the event unless one of its kind went out in the last 30 seconds.
     */
    public final void logDetection(ResultProvider provider, Landmarks event) {
        long now = SystemClock.elapsedRealtime();
        if (!shouldLog(event, now)) {
            return;
        }
        // The send time is recorded before the result is built, so another call within 30 seconds
        // is dropped even if this one fails.
        lastLogTimes.put(event, now);
        dispatch(provider.getResult(), event);
    }

    /**
     * Collects a duration under its key; once the throttle allows, sends one aggregated event per
     * key with max, min, average and quartiles, and starts collecting anew.
     */
    public final void logDurations(InferenceOptions key, long durationMs, Landmarks event, AggregatedEventFactory factory) {
        Map<InferenceOptions, List<Long>> durations = pendingDurations.get(event);
        if (durations == null) {
            durations = new LinkedHashMap<>();
            pendingDurations.put(event, durations);
        }
        List<Long> keyDurations = durations.get(key);
        if (keyDurations == null) {
            keyDurations = new ArrayList<>();
            durations.put(key, keyDurations);
        }
        // The duration is stored before the throttle check, so samples taken while throttled wait
        // for the next flush.
        keyDurations.add(durationMs);
        long now = SystemClock.elapsedRealtime();
        if (!shouldLog(event, now)) {
            return;
        }
        lastLogTimes.put(event, now);
        for (Map.Entry<InferenceOptions, List<Long>> entry : durations.entrySet()) {
            List<Long> times = entry.getValue();
            // percentileOf needs the list in ascending order; the list is dropped with the flush
            // anyway.
            Collections.sort(times);
            long sum = 0L;
            for (long time : times) {
                sum += time;
            }
            // For times 10, 20, 30, 40 this gives max 40, min 10, average 100/4 = 25 by integer
            // division, and quartiles 10, 20 and 30.
            MaskOptions stats = new MaskBuilder().setFirstMask(percentileOf(times, 100.0D))
                    .setSecondMask(percentileOf(times, 0.0D)).setThirdMask(sum / times.size())
                    .setFourthMask(percentileOf(times, 25.0D)).setFifthMask(percentileOf(times, 50.0D))
                    .setSixthMask(percentileOf(times, 75.0D)).build();
            dispatch(factory.createLogTask(entry.getKey(), times.size(), stats), event);
        }
        // Drops every key of this event kind, so the next duration starts a fresh collection;
        // samples of other kinds are kept.
        pendingDurations.remove(event);
    }

    private void dispatch(FrameData frame, Landmarks event) {
        String sdkVersion = LibraryVersion.getInstance().getVersion(libraryName);
        MlKitHandler.getExecutor().execute(new DetectionTask(this, frame, event, sdkVersion, null));
    }
}
