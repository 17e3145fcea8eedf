/*
 * Turns a client's move out of the binding status into one bind statistics point. attachListener
 * registers the handler and captures the service's current connection. Every status change then
 * passes a new BindStatsJob to service.a. That job calls reportBindStats, which unregisters the
 * handler and enqueues the point in StatsManager.
 */
package app.metrics;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.ClientManager;

class BindStatsHandler implements ClientManager.ClientInfo.StatusListener {
   private BaseConnection connection;
   private int bindState;
   /**
    * Set on the first change whose old status is binding; after that, bindStatus and bindState
    * stay fixed.
    */
   private boolean hasPendingBind = false;
   private XMPushService service;
   private ClientManager.ClientStatus bindStatus;
   private ClientManager.ClientInfo listener;

   BindStatsHandler(XMPushService service, ClientManager.ClientInfo clientInfo) {
      this.service = service;
      this.bindStatus = ClientManager.ClientStatus.binding;
      this.listener = clientInfo;
   }

   private void detachListener() {
      this.listener.removeStatusListener(this);
   }

   final void reportBindStats() {
      this.detachListener();
      // Nothing is reported until that change has been recorded, and state 11 never yields a
      // point.
      if (this.hasPendingBind) {
         if (this.bindState == 11) {
            return;
         }

         StatPoint point = StatsManager.getInstance().newStatPoint();
         switch (this.bindStatus) {
            case unbind:
               if (this.bindState == 17) {
                  point.code = ErrorCode.BIND_TCP_READ_TIMEOUT.getCode();
               } else if (this.bindState == 21) {
                  point.code = ErrorCode.BIND_TIMEOUT.getCode();
               } else {
                  try {
                     ErrorMapper.ErrorResult result = ErrorMapper.toBindResult(StatsManager.getConnectionStats().getLastError());
                     point.code = result.code.getCode();
                     point.setErrorMessage(result.message);
                  } catch (NullPointerException e) {
                     // A NullPointerException while looking up the last connection error drops the
                     // report; this happens, for example, when no ConnectionStats exists yet.
                     point = null;
                  }
               }
               break;
            case binded:
               point.code = ErrorCode.BIND_SUCCESS.getCode();
               break;
            default:
               break;
         }

         if (point != null) {
            // Relies on attachListener having run, because connection is assigned only there.
            point.setHost(this.connection.getHost());
            point.setClientId(this.listener.clientId);
            point.version = 1;
            try {
               // A non-numeric channel id leaves the channel unset. The byte cast wraps large
               // values, so "300" becomes 44.
               point.setChannelId((byte) Integer.parseInt(this.listener.channelId));
            } catch (NumberFormatException e) {
            }

            StatsManager.getInstance().enqueue(point);
         }
      }

   }

   @Override
   public void onStatusChanged(ClientManager.ClientStatus oldStatus, ClientManager.ClientStatus newStatus, int reason) {
      if (!this.hasPendingBind && oldStatus == ClientManager.ClientStatus.binding) {
         this.bindStatus = newStatus;
         this.bindState = reason;
         this.hasPendingBind = true;
      }

      this.service.a(new BindStatsJob(this, 4));
   }

   void attachListener() {
      this.listener.addStatusListener(this);
      this.connection = this.service.getConnection();
   }
}
