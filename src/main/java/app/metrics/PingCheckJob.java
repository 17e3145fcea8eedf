/*
 * Delayed check queued after a ping: if the connection is still up but has been idle since the
 * ping's start time, it asks the push service to close the connection.
 */
package app.metrics;

import com.xiaomi.push.service.XMPushService;

import pushlib.core.common.utils.logger.Logger2;

/**
 * Runs after a ping: a connection that received nothing since the ping was sent is closed with
 * reason 17 (ping timeout).
 */
class PingCheckJob extends XMPushService.Job {
    final TcpConnection connection;
    final long pingStart;
    final long wallStart;

    PingCheckJob(TcpConnection connection, int what, long pingStart, long wallStart) {
        super(what);
        this.connection = connection;
        this.pingStart = pingStart;
        this.wallStart = wallStart;
    }

    @Override
    public void run() {
        // pingStart is compared directly with lastActiveTime2, so both must come from the same
        // clock; wallStart is only logged. A connection already down is left alone.
        if (connection.isConnected() && connection.lastActiveTime2 < pingStart) {
            Logger2.warn("ping timeout, sent at " + wallStart);
            connection.pushService.a(17, null);
        }
    }

    @Override
    public String getDescription() {
        // Appending pingStart gives each check a distinct description.
        return "check the ping-pong." + pingStart;
    }
}
