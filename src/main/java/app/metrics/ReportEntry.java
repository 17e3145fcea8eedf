package app.metrics;

/**
 * Marker type without methods for items given to ReportChannel.onPacket.
 */
public interface ReportEntry {
}
