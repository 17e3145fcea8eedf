/*
 * Background task that, when processed, asks the DnsCache singleton for the bucket of the host it
 * was built with, passing true.
 */
package app.metrics;

/**
 * Refreshes a host's bucket in the background.
 */
class NotificationToggleTask extends AsyncTasks.Task {
    final TcpConnection connection;
    final String host;

    NotificationToggleTask(TcpConnection connection, String host) {
        this.connection = connection;
        this.host = host;
    }

    @Override
    public void process() {
        DnsCache.getInstance().getBucket(host, true);
    }
}
