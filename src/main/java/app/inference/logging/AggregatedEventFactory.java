/*
 * Callback that turns one key's latency count and statistics into the event to be logged.
 */
package app.inference.logging;

/**
 * What ModelLoader.logTimings is handed to build the aggregated event it sends for one key: the
 * key, the number of latencies collected under it and their statistics.
 */
public interface AggregatedEventFactory {
    LogMessageBuilder create(MetadataRecord key, int count, LogEventMetrics stats);
}
