/*
 * Mutable holder of per-session totals: accumulated duration, bytes sent and received, and an
 * event counter, with fields updated without synchronization.
 */
package app.metrics;

public class SessionStats {

    private long durationTotal;
    private final long createdAt = System.currentTimeMillis();
    private long bytesSent;
    private long eventCount;
    private long bytesReceived;

    public long getDurationTotal() {
        return durationTotal;
    }

    /**
     * Computed on each call from live network state rather than stored: 1 when connected, 0
     * otherwise.
     */
    public int getConnectivityCode() {
        return NetworkUtils.isNetworkConnected(DeviceIdHelper.getContext()) ? 1 : 0;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public void incrementEventCount() {
        ++this.eventCount;
    }

    /**
     * Overwrites the total, unlike addBytesReceived, which accumulates.
     */
    public void setBytesSent(long value) {
        this.bytesSent = value;
    }

    public void addBytesReceived(long value) {
        this.bytesReceived+=value;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public long getEventCount() {
        return this.eventCount;
    }

    public void addDuration(long diff) {
        this.durationTotal+=diff;
    }
}
