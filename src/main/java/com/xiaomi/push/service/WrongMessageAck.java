/*
 * Job that acks a received message as wrong, attaching the caller's errorType and reason as the
 * error and reason meta extras.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.ConnectionException;
import app.metrics.PushActionContainer;

class WrongMessageAck  extends XMPushService.Job {

  final String errorType;
  final String reason;
  final XMPushService service;
  final PushActionContainer message;

  WrongMessageAck(int type, XMPushService service, PushActionContainer message, String errorType, String reason) {
    super(type);
    this.service = service;
    this.message = message;
    this.errorType = errorType;
    this.reason = reason;
  }

  /**
   * metaInfo is used directly, so the ack from buildAckMessage must already carry meta info; a
   * send failure logs and disconnects the service.
   */
  @Override public void run() {
    try {
      PushActionContainer ack = BitmapOptions.buildAckMessage(service, message);
      ack.metaInfo.putExtra("error", errorType);
      ack.metaInfo.putExtra("reason", reason);
      MessageSender.sendMessage(service, ack);
    } catch (ConnectionException e) {
      Logger2.logException(e);
      service.disconnect(10, e);
    }
  }

  @Override public String getDescription() {
    return "send wrong message ack for message.";
  }
}
