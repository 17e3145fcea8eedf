/*
 * Turns a received container into the ack container sent back. An ack carrying the received meta
 * id, the app id, the package and the current time is wrapped by
 * MessageSender.buildSilentNotification as an AckMessage, and the wrapper gets a new MetaInfo with
 * that same id.
 */
package com.xiaomi.push.service;

import android.content.Context;

import app.metrics.MetaInfo;
import app.metrics.PushActionAckMessage;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;

/**
 * Builds the ack the service sends for a message it received: an AckMessage naming the message,
 * with empty meta extras for the ack's reason.
 */
class BitmapOptions {
    static PushActionContainer buildAckMessage(Context context, PushActionContainer message) {
        // A message without meta info yields an ack whose id is null.
        String id = message.getMetaInfo() != null ? message.getMetaInfo().getId() : null;
        PushActionAckMessage ack = new PushActionAckMessage();
        ack.setId(id);
        ack.setAppId(message.getAppId());
        ack.setMessageTs(System.currentTimeMillis());
        ack.packageName = message.getPackageName();
        PushActionContainer container = MessageSender.buildSilentNotification(message.getPackageName(),
                message.getAppId(), ack, PushActionType.AckMessage);
        MetaInfo meta = new MetaInfo();
        meta.setId(id);
        container.setMetaInfo(meta);
        return container;
    }
}
