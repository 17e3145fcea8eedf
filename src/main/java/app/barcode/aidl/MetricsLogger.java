/*
 * Builds rate-limited analytics log events keyed by DetectorSettings and adds app, locale and SDK
 * metadata to them. The constructor starts two background lookups, a LibraryVersion string and an
 * instance id. Their results are used once they succeed; until then the same values are fetched
 * directly. logEvent, logDefault and logTimings all finish in dispatch, which hands the work to
 * MlKitHandler's executor. sendLog fills the event's extras and passes the event to the
 * EventDispatcher. lastLogTimes and pendingTimings are plain HashMaps that these calls share.
 */
package app.barcode.aidl;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.task.CommonUtils;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitHandler;

import app.inference.logging.ImmutableListBuilder;
import app.tasks.core.Task;

public final class MetricsLogger {
    private final EventDispatcher eventSink;
    private final InstanceIdProvider logSource;
    private final String packageName;
    private final String appIdentity;
    /**
     * This static cache is shared by every instance and filled once by loadLanguages under the
     * class lock.
     */
    private static List<String> languageCache = null;
    private final Task<String> languageSupplier;
    /**
     * Records the last elapsed-realtime millis at which each settings key was allowed to log;
     * shouldLog reads it.
     */
    private final Map<DetectorSettings, Long> lastLogTimes = new HashMap<>();
    /**
     * Collects timings per settings key, grouped by event key, until a logTimings call passes the
     * rate check and flushes them.
     */
    private final Map<DetectorSettings, ListMultimap<Object, Long>> pendingTimings = new HashMap<>();
    private final String apiKey;
    private final Task<String> versionSupplier;

    public MetricsLogger(Context context, InstanceIdProvider forceLoggingEnabledPrefsKey, EventDispatcher eventSink, String modelNameProvider) {
        this.packageName = context.getPackageName();
        this.appIdentity = CommonUtils.getAppVersion(context);
        this.logSource = forceLoggingEnabledPrefsKey;
        this.eventSink = eventSink;
        this.apiKey = modelNameProvider;
        // Both lookups run off the calling thread. getVersionName and sendLog check isSuccessful,
        // so a pending or failed task leads to a direct lookup rather than a wait.
        this.versionSupplier = MlKitHandler.getInstance().submit(new StringLookupTask(modelNameProvider));
        this.languageSupplier = MlKitHandler.getInstance().submit(forceLoggingEnabledPrefsKey::getInstanceId);
    }

    private final boolean shouldLog(DetectorSettings settings, long now, long intervalSeconds) {
        // A settings key that has never logged always passes.
        if (lastLogTimes.get(settings) == null) {
            return true;
        }
        // Otherwise the call passes only when more than 30,000 ms have elapsed. If the last log
        // was at 10,000, a call at 40,000 is rejected and one at 40,001 passes.
        return now - lastLogTimes.get(settings) > TimeUnit.SECONDS.toMillis(30L);
    }

    // Nearest-rank percentile of a sorted list.
    static long percentileOf(List<Long> values, double percentile) {
        // The index is ceil(p/100 × n) − 1, clamped at 0, and the list must be sorted and
        // non-empty. For n = 4, p = 75 gives index 2, p = 0 gives −1 clamped to 0, and p = 100
        // gives 3.
        return values.get(Math.max((int) Math.ceil((percentile / 100.0D) * values.size()) - 1, 0));
    }

    private static synchronized List<String> loadLanguages() {
        // After the first call the cached list is returned, so locales changed later are not
        // picked up.
        if (languageCache != null) {
            return languageCache;
        }
        // Locales come from the system Resources configuration, not from the app context, and keep
        // their list order.
        LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        ImmutableListBuilder<String> builder = new ImmutableListBuilder<>();
        for (int index = 0; index < localeList.size(); index++) {
            builder.add(CommonUtils.getLocaleString(localeList.get(index)));
        }
        languageCache = builder.build();
        return languageCache;
    }

    private final String getVersionName() {
        // The background result is used only if it already succeeded; otherwise the same lookup
        // for apiKey runs synchronously.
        if (versionSupplier.isSuccessful()) {
            return versionSupplier.getResult();
        }
        return LibraryVersion.getInstance().getVersion(apiKey);
    }

    public final void logEvent(EventSupplier eventFactory, DetectorSettings config) {
        long now, elapsedMillis = now = SystemClock.elapsedRealtime();
        if (!shouldLog(config, now, 30L)) {
            return;
        }
        // The time is recorded before the event is requested, so eventFactory runs only for calls
        // that pass the check.
        lastLogTimes.put(config, elapsedMillis);
        dispatch(eventFactory.getEvent(), config, getVersionName());
    }

    public final void sendLog(LogEncoder event, DetectorSettings config, String versionName) {
        // The config is attached first; the model hash is then read from the same event for the
        // gcmSenderId field.
        event.addFilter(config);
        String gcmSenderId = event.getModelHash();
        SdkInfoBuilder builder = new SdkInfoBuilder();
        builder.setAppId(packageName);
        builder.setAppVersion(appIdentity);
        builder.setLanguages(loadLanguages());
        builder.setIsJsonLogging(true);
        builder.setGcmSenderId(gcmSenderId);
        builder.setApiKey(versionName);
        // The background instance id is preferred; if it has not succeeded yet, logSource is asked
        // directly on this thread.
        String instanceId = languageSupplier.isSuccessful() ? languageSupplier.getResult() : logSource.getInstanceId();
        builder.setMlSdkInstanceId(instanceId);
        builder.setMlSdkVersion(10);
        event.setExtras(builder);
        eventSink.dispatch(event);
    }

    public final void logDefault(LogEncoder builder, DetectorSettings log) {
        dispatch(builder, log, getVersionName());
    }

    public final <K> void logTimings(K eventData, long timeMs, DetectorSettings log, AggregatedEventFactory modelInfo) {
        // The per-settings multimap is created lazily on the first timing for that key.
        if (!pendingTimings.containsKey(log)) {
            pendingTimings.put(log, MultimapFactory.create());
        }
        ListMultimap<Object, Long> supplier = pendingTimings.get(log);
        // The timing is stored before the rate check, so throttled calls still count toward the
        // next flush.
        supplier.put(eventData, timeMs);
        long elapsedMillis = SystemClock.elapsedRealtime();
        if (!shouldLog(log, elapsedMillis, 30L)) {
            return;
        }
        lastLogTimes.put(log, elapsedMillis);
        // On a passing call, each event key's timings are summarized and sent as one aggregated
        // event.
        for (Object event : supplier.keySet()) {
            List<Long> times = supplier.get(event);
            // The list is sorted in place because percentileOf needs sorted input.
            Collections.sort(times);
            LongValuesBuilder measurement = new LongValuesBuilder();
            long timeSum = 0L;
            for (long time : times) {
                timeSum += time;
            }
            // The average uses integer division and truncates: timings 10, 20 and 25 sum to 55,
            // and 55 / 3 gives 18.
            measurement.setAverage(timeSum / times.size());
            measurement.setMax(percentileOf(times, 100.0D));
            measurement.setP75(percentileOf(times, 75.0D));
            // With three samples, p50 picks index ceil(1.5) − 1 = 1, the middle value, 20.
            measurement.setP50(percentileOf(times, 50.0D));
            measurement.setP25(percentileOf(times, 25.0D));
            measurement.setMin(percentileOf(times, 0.0D));
            LongValues values = measurement.build();
            int size = supplier.get(event).size();
            dispatch(modelInfo.create((CommonLogData) event, size, values), log, getVersionName());
        }
        // Removing the multimap after the flush makes the next window start with no timings.
        pendingTimings.remove(log);
    }

    public final void dispatch(LogEncoder event, DetectorSettings config, String versionName) {
        // Delivery runs asynchronously as a CallbackTask given this logger and the arguments, so
        // callers return at once.
        MlKitHandler.getExecutor().execute(new CallbackTask(this, event, config, versionName, null));
    }

}
