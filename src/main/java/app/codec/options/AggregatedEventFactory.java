/*
 * Called once per key at each flush, it turns the key, the sample count and the stats into the
 * event to dispatch.
 */
package app.codec.options;

/**
 * What FaceMetricsLogger.logDurations is handed to build the aggregated event it sends for one
 * key: the key, the number of durations collected under it and their latency stats.
 */
public interface AggregatedEventFactory {
    FrameData createLogTask(InferenceOptions options, int count, MaskOptions stats);
}
