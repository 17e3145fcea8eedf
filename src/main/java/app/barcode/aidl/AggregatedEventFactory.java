/*
 * Single factory method. Implementations turn one key's count and latency statistics into the
 * LogEncoder that is sent.
 */
package app.barcode.aidl;

/**
 * What MetricsLogger.logTimings is handed to build the aggregated event it sends for one key:
 * the key, the number of timings collected under it and their latency statistics.
 */
public interface AggregatedEventFactory {
    LogEncoder create(CommonLogData key, int count, LongValues stats);
}
