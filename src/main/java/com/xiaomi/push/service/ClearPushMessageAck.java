/*
 * Job that confirms a cleared push message by sending a PushActionAckNotification of type
 * CancelPushMessageACK through MessageSender.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.PushActionAckNotification;
import app.metrics.ConnectionException;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.Resolution;
import app.metrics.ReportType;

class ClearPushMessageAck  extends XMPushService.Job {

  final Resolution request;
  final PushActionContainer message;
  final XMPushService service;

  ClearPushMessageAck(int type, Resolution request, PushActionContainer message, XMPushService service) {
    super(type);
    this.request = request;
    this.message = message;
    this.service = service;
  }

  @Override public void run() {
    try {
      // ack the cleared push message.
      PushActionAckNotification noti = new PushActionAckNotification();
      // Id, app id, category and package are copied from the clear request so the ack matches it;
      // error code 0 marks success.
      noti.setType(ReportType.CancelPushMessageACK.value);
      noti.setId(request.getId());
      noti.setAppId(request.getAppId());
      noti.setCategory(request.getCategory());
      noti.setPackageName(request.getPackageName());
      noti.setErrorCode(0);
      noti.setReason("success clear push message.");
      // Package and app id come from the outer message, not the request. As a silent, non-request
      // notification it is parsed by parseMessage as PushActionAckNotification.
      PushActionContainer ackMessage = MessageSender.buildSilentNotification(message.getPackageName(), message.getAppId(), noti, PushActionType.Notification);
      MessageSender.sendMessage(service, ackMessage);
    } catch (ConnectionException e) {
      // A connection failure is logged and the service is disconnected.
      Logger2.warn("clear push message. " + e);
      service.disconnect(10, e);
    }
  }

  @Override public String getDescription() {
    return "send ack message for clear push message.";
  }
}
