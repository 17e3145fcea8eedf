/*
 * Tracks how long the network and the push channel stay up, and logs per-app traffic, from
 * connection callbacks. The connected, disconnected and failed callbacks call updateDurations,
 * which closes any open intervals and adds them to running totals. If the network is still
 * connected, it reopens them. After a connection point change with over 30,000 ms of network time,
 * or once network time passes 5,400,000 ms, reportStats enqueues an online-rate point and
 * resetCounters restarts the totals. onConnecting clears the recorded error, so onDisconnected
 * keeps only the first failure of each attempt.
 */
package app.metrics;

import android.net.TrafficStats;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import pushlib.core.common.utils.logger.Logger2;

public class ConnectionStats implements ConnectionListener {
   private int errorCode;
   BaseConnection connection;
   private Exception lastError;
   /**
    * netStartTime and channelConnectedTime are elapsedRealtime starts of open intervals, with 0
    * meaning closed; netDuration and channelDuration sum the closed intervals.
    */
   private long netStartTime = 0L;
   private long netDuration = 0L;
   private long channelConnectedTime = 0L;
   private long channelDuration = 0L;
   private long txBytes = 0L;
   private long rxBytes = 0L;
   XMPushService service;
   private String connectionPoint;

   Exception getLastError() {
      return this.lastError;
   }

   @Override
   public void onConnected(BaseConnection connection) {
      this.updateDurations();
      this.channelConnectedTime = SystemClock.elapsedRealtime();
      StatsReporter.markEnd(0, ErrorCode.CONN_SUCCESS.getCode(), connection.getHost(), connection.getRetryCount());
   }

   @Override
   public void onConnecting(BaseConnection conn) {
      this.errorCode = 0;
      this.lastError = null;
      this.connection = conn;
      this.connectionPoint = NetworkUtils.getConnectionPoint(this.service);
      StatsReporter.markStart(0, ErrorCode.CONN_SUCCESS.getCode());
   }

   @Override
   public void onDisconnected(BaseConnection connection, int reason, Exception error) {
       if (this.errorCode == 0 && this.lastError == null) {
           this.errorCode = reason;
           this.lastError = error;
           StatsReporter.recordException(connection.getHost(), error);
       }

       // For reason 22, channel time counts up to the last received data plus half the client
       // timeout. The interval is then closed, so updateDurations below adds nothing more.
       // Example: connected at 1,000, last received at 5,000 and a timeout of 60,000 give 4,000 +
       // 30,000 = 34,000 ms.
       if (reason == 22 && this.channelConnectedTime != 0L) {
           long elapsed = connection.getLastReceivedTime() - this.channelConnectedTime;
           long onlineTime = (elapsed < 0L ? 0L : elapsed) + ConfigLoader.getClientTimeout() / 2;
           this.channelDuration += onlineTime;
           this.channelConnectedTime = 0L;
       }

      this.updateDurations();
      int uid = Process.myUid();
      long receivedBytes;
      long sentBytes;
      try {
         receivedBytes = TrafficStats.getUidRxBytes(uid);
         sentBytes = TrafficStats.getUidTxBytes(uid);
      } catch (Exception e) {
         Logger2.warn("Failed to obtain traffic data: " + e);
         // On failure both totals become -1, and the next logged delta is measured from that
         // value.
         sentBytes = -1L;
         receivedBytes = -1L;
      }

       // Logs the bytes used since the previous sample, then keeps the new totals as the next
       // baseline.
       Logger2.log("Stats rx=" + (receivedBytes - this.rxBytes) + ", tx=" + (sentBytes - this.txBytes));
       this.rxBytes = receivedBytes;
       this.txBytes = sentBytes;
   }

   @Override
   public void onConnectionFailed(BaseConnection connection, Exception error) {
      int isWifi = NetworkUtils.isNetworkConnected(this.service)
          ?
          1 :
          0;
      StatsReporter.recordStat(0,
          ErrorCode.CHANNEL_CON_FAIL
              .getCode(), 1, connection.getHost(), isWifi);
      this.updateDurations();
   }

   /**
    * Zeroes both totals. Each interval is reopened at the current time only if the network is
    * connected or the service is active.
    */
   private void resetCounters() {
      this.netDuration = 0L;
      this.channelDuration = 0L;
      this.netStartTime = 0L;
      this.channelConnectedTime = 0L;
      long currentTime = SystemClock.elapsedRealtime();
      if (NetworkUtils.isNetworkConnected(this.service)) {
         this.netStartTime = currentTime;
      }

      if (this.service.isServiceActive()) {
         this.channelConnectedTime = currentTime;
      }
   }

   private synchronized void reportStats() {
      Logger2.log("stat connpt = " + this.connectionPoint + " netDuration = " +
              this.netDuration + " ChannelDuration = " + this.channelDuration + " channelConnectedTime = " +
              this.channelConnectedTime);
      StatPoint point = new StatPoint();
      point.flags = 0;
      point.setEventCode(ErrorCode.CHANNEL_ONLINE_RATE.getCode());
      point.setConnectionPoint(this.connectionPoint);
      point.setTimestamp((int)(System.currentTimeMillis() / 1000L));
      // Durations are sent as whole seconds; remainders are truncated.
      point.setNetDuration((int)(this.netDuration / 1000L));
      point.setChannelDuration((int)(this.channelDuration / 1000L));
      StatsManager.getInstance().enqueue(point);
      this.resetCounters();
   }

   public synchronized void updateDurations() {
      if (this.service == null) {
         return;
      }
      String currentPoint = NetworkUtils.getConnectionPoint(this.service);
      boolean isConnected = NetworkUtils.isNetworkConnected(this.service);
      long currentTime = SystemClock.elapsedRealtime();
      if (this.netStartTime > 0L) {
         this.netDuration += currentTime - this.netStartTime;
         this.netStartTime = 0L;
      }

      if (this.channelConnectedTime != 0L) {
         this.channelDuration += currentTime - this.channelConnectedTime;
         this.channelConnectedTime = 0L;
      }

      if (isConnected) {
         boolean ncp_changed = !TextUtils.equals(this.connectionPoint, currentPoint);
         // && binds before ||. A point change reports only with over 30,000 ms of network time,
         // while over 5,400,000 ms reports in any case. Example: a changed point with 40,000 ms
         // reports; an unchanged one with 60,000 ms does not.
         if (ncp_changed && this.netDuration > 30000L || this.netDuration > 5400000L) {
            this.reportStats();
         }

         // reportStats has already run, so the point it emitted carries the previous connection
         // point.
         this.connectionPoint = currentPoint;
         // If reportStats ran, resetCounters already reopened the interval, so this only opens one
         // that is still closed.
         if (this.netStartTime == 0L) {
            this.netStartTime = currentTime;
         }

         if (this.service.isServiceActive()) {
            this.channelConnectedTime = currentTime;
         }
      }

   }

   ConnectionStats(XMPushService service) {
      this.service = service;
      this.connectionPoint = "";
      // The current traffic totals become the baseline, so the first disconnect logs only bytes
      // used since construction.
      this.resetCounters();
      int uid = Process.myUid();
      long rx;
      try {
         rx = TrafficStats.getUidRxBytes(uid);
         this.txBytes = TrafficStats.getUidTxBytes(uid);
         this.rxBytes = rx;
      } catch (Exception e) {
         Logger2.warn("Failed to obtain traffic data during initialization: " + e);
         this.txBytes = -1L;
         this.rxBytes = -1L;
      }

   }
}
