/*
 * Status listener that ties a client's bind state to the pending-message queue: binding marks the
 * service connected and resends held messages, unbinding fails all of them with one error code.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;

class BindStateListener implements ClientManager.ClientInfo.StatusListener {

  final XMPushService service;

  BindStateListener(XMPushService service) {
    this.service = service;
  }

  @Override public void onStatusChanged(ClientManager.ClientStatus oldStatus,
                                 ClientManager.ClientStatus status, int reason) {
    // Connected is set before resendPending runs; a status other than binded or unbind does
    // nothing.
    if (status == ClientManager.ClientStatus.binded) {
      PendingMessageHandler.setConnected(service, true);
      PendingMessageHandler.resendPending(service);
    } else if (status == ClientManager.ClientStatus.unbind) {
      Logger2.info("onChange unbind");
      PendingMessageHandler.notifyAllFailed(service, 70000001,
          " the push is not connected.");
    }
  }

}
