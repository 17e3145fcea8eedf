/*
 * Job that answers a received message with an ack carrying the package it was aimed at, under the
 * meta extra absent_target_package, and sends it through MessageSender.
 */
package com.xiaomi.push.service;

import app.metrics.ConnectionException;
import app.metrics.PushActionContainer;

import pushlib.core.common.utils.logger.Logger2;

class AbsentAppAck extends XMPushService.Job {

  final String targetPackage;
  final XMPushService service;
  final PushActionContainer message;

  AbsentAppAck(int type, XMPushService service, PushActionContainer message, String targetPackage) {
    super(type);
    this.service = service;
    this.message = message;
    this.targetPackage = targetPackage;
  }

  /**
   * A ConnectionException from building or sending is logged and the service is disconnected with
   * that exception; nothing is retried here.
   */
  @Override public void run() {
    try {
      PushActionContainer ack = BitmapOptions.buildAckMessage(service, message);
      ack.getMetaInfo().putExtra("absent_target_package", targetPackage);
      MessageSender.sendMessage(service, ack);
    } catch (ConnectionException e) {
      Logger2.logException(e);
      service.disconnect(10, e);
    }
  }

  @Override public String getDescription() {
    return "send app absent ack message for message.";
  }
}
