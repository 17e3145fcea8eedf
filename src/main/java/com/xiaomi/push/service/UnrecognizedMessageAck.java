/*
 * Job that acks a received message as unrecognized by setting a fixed flag extra to "1" on the ack
 * before sending it.
 */
package com.xiaomi.push.service;

import app.metrics.ConnectionException;
import app.metrics.PushActionContainer;

import pushlib.core.common.utils.logger.Logger2;

class UnrecognizedMessageAck extends XMPushService.Job  {

  final XMPushService service;
  final PushActionContainer message;

  UnrecognizedMessageAck(int type, XMPushService service, PushActionContainer message) {
    super(type);
    this.service = service;
    this.message = message;
  }

  /**
   * On ConnectionException it logs and disconnects the service; the ack is not retried.
   */
  @Override public void run() {
    try {
      PushActionContainer ack = BitmapOptions.buildAckMessage(service, message);
      ack.getMetaInfo().putExtra("miui_message_unrecognized", "1");
      MessageSender.sendMessage(service, ack);
    } catch (ConnectionException e) {
      Logger2.logException(e);
      service.disconnect(10, e);
    }
  }

  @Override public String getDescription() {
    return "send ack message for unrecognized new miui message.";
  }
}
