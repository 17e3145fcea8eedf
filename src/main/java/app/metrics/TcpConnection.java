/*
 * Opens a TCP socket to a push server by trying candidate hosts one after another, and tracks
 * connect timing and short-lived connections. connect sets the state and reaches connectToHosts.
 * That method merges hosts from the DNS cache bucket and the backup bucket, falling back to the
 * given host. It tries each host with an 8-second timeout until one connects, the network point
 * changes, or the list runs out. Each result is recorded in the bucket and StatsReporter, and
 * total failure throws ConnectionException carrying a per-host log. handleError resets the socket
 * and counts connections that die within five minutes.
 */
package app.metrics;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import pushlib.core.common.utils.logger.Logger2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TcpConnection extends BaseConnection {
    protected Socket socket;
    /**
     * Set by markActive and zeroed by resetConnection.
     */
    protected volatile long lastActiveTime2;
    protected Exception lastException;
    private String connectedHost = null;
    protected volatile long lastConnectStartTime;
    /**
     * Time of the last reported batch failure, used to report BATCH_TCP_CONN_FAIL at most once per
     * 480000 ms.
     */
    private long lastBatchFailTime;
    String errorMessage;
    /**
     * Time of the last successful connect, or zero while connecting or after a failed batch;
     * handleError skips the short-connection check when it is zero.
     */
    protected volatile long lastConnectedTime;
    protected XMPushService pushService;
    /**
     * Counts connections that closed within 300000 ms of connecting; it returns to zero after
     * reaching 2 or after a longer-lived connection.
     */
    private int shortConnCount;




    public TcpConnection(XMPushService xMPushService, ConnectionConfig config) {
        super(xMPushService, config);
        this.lastException = null;
        this.errorMessage = null;
        this.lastActiveTime2 = 0L;
        this.lastConnectStartTime = 0L;
        this.lastConnectedTime = 0L;
        this.lastBatchFailTime = 0L;
        this.shortConnCount = 0;
        this.pushService = xMPushService;
    }

    /**
     * The config's channel is used as the TCP port.
     */
    private void connectWithParams(ConnectionConfig params) throws ConnectionException {
        String host = params.getHost();
        int port = params.getChannel();
        connectToHosts(host, port);
    }

    /**
     * Cached hosts come first, then backup hosts not already listed; for example, cache [a, b] and
     * backup [b, c] give [a, b, c], and if both give nothing only primaryHost is tried.
     */
    private void connectToHosts(String primaryHost, int port) throws ConnectionException {
        lastException = null;

        ArrayList<String> hostList = new ArrayList<>();


        int logHostCache = Logger2.startTimer("get bucket for host : "+primaryHost);
        BucketInfo host_cache = getHostCache(primaryHost);
        Logger2.stopTimer(logHostCache);
        if (host_cache != null) {
            hostList = host_cache.getHosts(true);
        }



        BucketInfo host_dns_cache = DnsCache.getInstance().getBackupBucket(primaryHost);
        if ( host_dns_cache != null) {
            ArrayList<String> dnsHosts = host_dns_cache.getHosts(true);
            for (String dnsHost : dnsHosts) {
                if (hostList.indexOf(dnsHost) == -1) {
                    hostList.add(dnsHost);
                }
            }
        }
        if (hostList.isEmpty()) {
            hostList.add(primaryHost);
        }


        boolean connectionSuccess = false;





        // Zeroed so that a batch where every host fails leaves no connected time for handleError
        // to measure.
        lastConnectedTime = 0L;
        long startTime = SystemClock.elapsedRealtime();
        // This snapshot of the connection point is compared after each failed attempt and becomes
        // sessionId on success.
        String networkInfoId = NetworkUtils.getConnectionPoint(pushService);

        StringBuilder connectionLog = new StringBuilder();


        int attempts = 0;
        String info = "";
        Iterator<String> hostIterator = hostList.iterator();

        while(hostIterator.hasNext()) {
            String hostip = hostIterator.next();
            long osmpStart = System.currentTimeMillis();

            // retryCount keeps growing across calls, while attempts counts only this call's tries
            // and goes into the success stat.
            retryCount++;
            ++attempts;

            try {


                Logger2.log("begin to connect to "+ hostip);
                // A fresh socket is made for every attempt, so a failed socket is never reused.
                socket = createSocket();
                InetSocketAddress addr = SocketAddressFactory.create(hostip, port);

                socket.connect(addr,  8000);

                Logger2.log("tcp connected");

                // Disables Nagle's algorithm so small packets are sent without delay.
                socket.setTcpNoDelay(true);
                connectedHost = hostip;
                onSocketReady();

                long tcpConnectTime = System.currentTimeMillis() - osmpStart;

                lastConnectTime = tcpConnectTime;

                sessionId = networkInfoId;

                if (host_cache != null) {
                    host_cache.recordSuccess(hostip, tcpConnectTime, 0L);
                }

                lastConnectedTime = SystemClock.elapsedRealtime();

                Logger2.log("connected to " + hostip + " in " + lastConnectTime);

                connectionSuccess = true;

                break;
            } catch (Exception e) {
                lastException = e;
            } catch (Throwable e) {
                // Non-Exception throwables are wrapped so lastException is always an Exception for
                // the logs, stats and bucket below.
                lastException = new Exception("abnormal exception", e);
                Logger2.logThrowable(e);
            } finally {
                // Runs for every failed attempt, also when a handler above throws.
                if (!connectionSuccess) {
                    Logger2.warn("SMACK: Could not connect to:" + hostip);

                    connectionLog.append("SMACK: Could not connect to " + hostip);
                    connectionLog.append(" port:");
                    connectionLog.append(port);
                    connectionLog.append(" err:");
                    connectionLog.append(lastException.getClass().getSimpleName());
                    connectionLog.append("\n");

                    // Builds a pipe-joined list of failed hosts, such as "h1|h2"; on success it
                    // holds only the hosts that failed before it.
                    if (TextUtils.isEmpty(info)) {
                        info = hostip;
                    } else {
                        info = info + "|" + hostip;
                    }


                    StatsReporter.recordError(hostip,lastException);

                    if (host_cache != null) {
                        host_cache.recordFailure(hostip, System.currentTimeMillis() - osmpStart, 0L, lastException);
                    }

                    // The network changed while connecting: stop trying the remaining hosts.
                    if (!TextUtils.equals(networkInfoId, NetworkUtils.getConnectionPoint(pushService))) {
                        break;
                    }
                }
            }
        }

        // Saves the success and failure records made in the loop, whatever the outcome.
        DnsCache.getInstance().persist();

        int connectionTime = (int) (SystemClock.elapsedRealtime() - startTime);
        if (connectionSuccess) {

            StatsReporter.recordStat(0,ErrorCode.BATCH_TCP_CONN_SUCCESS.getValue(),connectionTime,info,attempts);
        } else {
            // Failure stats are rate-limited: failing at minute 0, 5 and 9 reports at 0, skips 5,
            // and reports at 9, since 9 minutes exceeds 480000 ms from the last report.
            if (lastBatchFailTime == 0L || SystemClock.elapsedRealtime() - lastBatchFailTime > 480000L) {
                lastBatchFailTime = SystemClock.elapsedRealtime();
                int netOn = 0;
                if (NetworkUtils.isNetworkConnected(pushService.getApplicationContext())) {
                    netOn = 1;
                }
                StatsReporter.recordStat(0,ErrorCode.BATCH_TCP_CONN_FAIL.getValue(),connectionTime,info,netOn);
            }

            // Thrown whether or not the stat was reported.
            throw new ConnectionException(connectionLog.toString());
        }
    }



    @Override
    public String getHost() {
        // Null until the first successful connect; resetConnection does not clear it.
        return connectedHost;
    }

    @Override
    public void handleError(int errorCode, Exception e) {
        // Error code 18 triggers the short-connection check even with no exception, but only when
        // the last connect succeeded.
        resetConnection(errorCode, e);
        if (e != null||errorCode==18) {
            if (lastConnectedTime != 0) {
                checkShortConnFailure( e);
            }
        }

    }


    @Override
    public void setKeepAlive(boolean isOnlyPing) throws ConnectionException{

        // Both clocks are taken before doConnect, so the PingCheckJob built below gets the start
        // times of this keep-alive.
        long pingStart=SystemClock.elapsedRealtime();
        long wallStart=System.currentTimeMillis();

        doConnect(isOnlyPing);

        com.xiaomi.push.service.PingRecord.getInstance(pushService).recordPing();

        if (!isOnlyPing) {
            pushService.a(new PingCheckJob(this, 13, pingStart, wallStart), 10000L);
        }
    }

    public String getConnectionId() {
        return challenge;
    }

    public Context getContext() {
        return this.pushService;
    }

    /**
     * An invalid bucket is still returned, so the current attempt uses the stale hosts while
     * NotificationToggleTask runs on TaskExecutor.
     */
    BucketInfo getHostCache( String host) {
        BucketInfo hostCache = DnsCache.getInstance().getBucket(host, false);
        if (!hostCache.isValid()) {
            TaskExecutor.execute(new NotificationToggleTask(this, host));
        }
        return hostCache;
    }

    protected abstract void doConnect( boolean keepAlive)throws ConnectionException ;

    // The base version always fails with a NullPointerException.
    protected void onSocketReady() {
        throw null;
    }

    public Socket createSocket() {
        return new Socket();
    }




    /**
     * Returns at once when the state is already 2, so the socket is closed once and the first
     * reason is kept; close errors, including those from a socket never created, are ignored.
     */
    protected synchronized void resetConnection(int reason, Exception e) {
        if (getConnectionState() == 2) {
            return;
        }

        setConnectionState(2, reason, e);

        this.challenge = "";
        try {
          socket.close();
        } catch (Throwable ignored) {
        }

        lastConnectStartTime = 0L;
        lastActiveTime2 = 0L;
    }

    /**
     * For example, connections lasting 2 and then 1 minute raise the count to 2, which reports the
     * current host and resets it; a connection lasting over 5 minutes resets it, and with no
     * network it is left unchanged.
     */
    protected void checkShortConnFailure( Exception e) {
        long duration = SystemClock.elapsedRealtime() - lastConnectedTime;
        if (duration < 300000L) {
            if (NetworkUtils.isNetworkConnected(pushService)) {
                ++shortConnCount;
                if (shortConnCount >= 2) {
                    String currentHost = getHost();
                    Logger2.log("max short conn time reached, sink down current host:" + currentHost);
                    reportHostFailure(currentHost, 0L, e);
                    shortConnCount = 0;
                }
            }
        } else {
            shortConnCount = 0;
        }
    }

    /**
     * The failure goes into the default host's bucket, not the bucket keyed by the host that
     * connectToHosts was given, and is saved only if that bucket exists.
     */
    protected void reportHostFailure( String host, long duration, Exception e) {
        String defaultHost = ConnectionConfig.getDefaultHost();
        BucketInfo info = DnsCache.getInstance().getBucket(defaultHost, false);
        if (null != info){
            info.recordFailure(host, duration, 0L, e);
            DnsCache.getInstance().persist();
        }
    }

    public void markActive() {
        this.lastActiveTime2 = SystemClock.elapsedRealtime();
    }

    /**
     * Shares the instance lock with resetConnection, so a reset cannot run in the middle of a
     * connect.
     */
    public synchronized void connect() throws ConnectionException {
        try {
            // Keeps the IOException handler below reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            if (this.isConnected() || isConnecting()) {
                Logger2.log("WARNING: current xmpp has connected");
                return;
            }

            // State 0 is set before the hosts are tried, so a second call during the attempt
            // returns early.
            this.setConnectionState(0, 0, null);
            connectWithParams(this.config);
        } catch (IOException e) {
            throw new ConnectionException(e);
        }
    }

    /**
     * Network state is refreshed before the shutdown task is passed to pushService.a.
     */
    public void shutdownConnection(int i, Exception exception) {
        NetworkUtils.refreshState();
        pushService.a(new ConnectionShutdownTask(this, 2, i, exception));
    }

    public void markConnectStart() {
        lastConnectStartTime = SystemClock.elapsedRealtime();
    }

}
