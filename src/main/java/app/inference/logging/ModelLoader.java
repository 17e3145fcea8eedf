/*
 * Sends events for one library, either directly or behind a 30-second throttle per event name;
 * timed events are pooled per key and summarised when the throttle opens. Every path ends in
 * logEvent, which only posts a DispatchTask to the ML Kit executor. The throttle times and the
 * pending samples are shared maps, guarded by synchronizing the two throttled methods.
 */
package app.inference.logging;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.task.MlKitHandler;

/**
 * The logger of one set of logging options: events are handed to a DispatchTask on the ML Kit
 * handler thread, which stamps them with their event name and the library version and passes them
 * to the sink (the Firelog dispatcher).
 */
public final class ModelLoader {
    private final ResultCallback sink;
    private final String libraryVersion;
    private final Map<ClientInfo, Long> lastLogTimes = new HashMap<>();
    /**
     * Pending latencies per event name and key; a name's whole multimap is dropped once it has
     * been summarised.
     */
    private final Map<ClientInfo, ListMultimap<MetadataRecord, Long>> pendingTimings = new HashMap<>();

    public ModelLoader(ResultCallback sink, String libraryName) {
        this.sink = sink;
        this.libraryVersion = (String) new LookupCallable(libraryName).call();
    }

    public final void logEvent(LogMessageBuilder event, ClientInfo eventName) {
        // Not synchronized and not throttled: every call posts a task.
        MlKitHandler.getExecutor().execute(new DispatchTask(this, event, eventName, libraryVersion, null));
    }

    /**
     * True on the first call for an event name, then only once more than 30 seconds of elapsed
     * realtime have passed since the last send; the lazy and the aggregated paths share the table.
     */
    private boolean shouldLog(ClientInfo eventName, long now) {
        Long last = lastLogTimes.get(eventName);
        // 30 seconds is 30000 ms and the test is strict, so a call exactly 30000 ms after the last
        // send is still blocked.
        return last == null || now - last > TimeUnit.SECONDS.toMillis(30L);
    }

    /** Builds the event only when the throttle lets this event name through, then logs it. */
    public final synchronized void logEvent(EventSupplier eventFactory, ClientInfo eventName) {
        long now = SystemClock.elapsedRealtime();
        if (!shouldLog(eventName, now)) {
            return;
        }
        // The time is recorded before the supplier runs, so the window starts even if building the
        // event fails.
        lastLogTimes.put(eventName, now);
        logEvent(eventFactory.getEvent(), eventName);
    }

    // Nearest-rank percentile of an ascending, non-empty list.
    private static long percentileOf(List<Long> values, double percentile) {
        // The index is ceil(p / 100 × n) − 1, floored at 0: with four sorted values, 25 gives
        // index 0, 50 gives 1, 75 gives 2, 100 gives 3, and 0 gives −1, which is clamped to 0.
        return values.get(Math.max((int) Math.ceil((percentile / 100.0D) * values.size()) - 1, 0));
    }

    /**
     * Collects the latency under its event name and key; when the throttle lets the name through,
     * sends one aggregated event per key (count and max, min, average and quartiles) and clears
     * what was collected for the name.
     */
    public final synchronized void logTimings(MetadataRecord key, long latencyMs, ClientInfo eventName, AggregatedEventFactory factory) {
        ListMultimap<MetadataRecord, Long> timings = pendingTimings.get(eventName);
        if (timings == null) {
            timings = new AbstractListMultimap<MetadataRecord, Long>(new HashMap<>()) {
                @Override
                protected Collection newCollection() {
                    return new ArrayList<Long>();
                }
            };
            pendingTimings.put(eventName, timings);
        }
        // Samples are stored even while throttled, so the next send summarises every latency since
        // the last one.
        timings.put(key, latencyMs);
        long now = SystemClock.elapsedRealtime();
        if (!shouldLog(eventName, now)) {
            return;
        }
        lastLogTimes.put(eventName, now);
        for (MetadataRecord record : timings.keySet()) {
            // Copied before sorting so that the multimap's own lists keep insertion order; every
            // key has at least one sample, so the percentile lookups never see an empty list.
            List<Long> times = new ArrayList<>(timings.valuesFor(record));
            Collections.sort(times);
            long sum = 0L;
            for (long time : times) {
                sum += time;
            }
            // The mean goes to setTotalLatency and uses integer division, so samples 10 and 11
            // give 10; the other setters receive the 100th, 0th, 25th, 50th and 75th percentiles.
            LogEventMetrics stats = new CounterBuilder()
                    .setMaxLatency(percentileOf(times, 100.0D))
                    .setMinLatency(percentileOf(times, 0.0D))
                    .setTotalLatency(sum / times.size())
                    .setLastLatency(percentileOf(times, 25.0D))
                    .setSampleCount(percentileOf(times, 50.0D))
                    .setPeakLatency(percentileOf(times, 75.0D))
                    .build();
            logEvent(factory.create(record, times.size(), stats), eventName);
        }
        pendingTimings.remove(eventName);
    }

    final void dispatch(LogMessageBuilder event, ClientInfo eventName, String version) {
        event.withFilter(eventName);
        event.setEncodingOptions(new LabelerOptionsBuilder().setMlSdkVersion(version));
        sink.onResult(event);
    }
}
