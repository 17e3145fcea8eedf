/*
 * Wraps a connection shutdown as an XMPushService.OooOOOO task: it keeps the connection, reason
 * and exception, builds its description from the reason and exception, and OooO0O0 hands that
 * reason and exception to the connection's push service.
 */
package app.metrics;

import com.xiaomi.push.service.XMPushService;

class ConnectionShutdownTask extends XMPushService.OooOOOO {

    final TcpConnection connection;
    final int reason;
    final Exception exception;

    ConnectionShutdownTask(TcpConnection connection, int type, int reason, Exception exception) {
        super(type);
        this.connection = connection;
        this.reason = reason;
        this.exception = exception;
    }

    @Override
    public String OooO00o() {
        return "shutdown the connection. "+reason+", "+exception;
    }

    @Override
    public void OooO0O0() {
        connection.pushService.a(this.reason, this.exception);
    }

}
