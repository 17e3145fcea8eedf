package app.metrics;

/**
 * Marker type without methods for items given to ReportChannel.send.
 */
public interface ReportEntry {
}
