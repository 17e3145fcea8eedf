/*
 * Builds a notification message from a stored request, converts it to bytes, and sends it through
 * the push service when the shared service context is an XMPushService; otherwise it only logs and
 * sends nothing.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import pushlib.core.protocol.AppUtil;
import app.metrics.PushActionType;
import app.metrics.Resolution;

class NotificationUploadTask implements Runnable {
    final Resolution request;

    NotificationUploadTask(Resolution resolution) {
        this.request = resolution;
    }

    @Override
    public void run() {
        // The request supplies both the package name and app id and is also passed whole to the
        // message builder.
        byte[] data = AppUtil.convertThriftObjectToBytes(MessageSender.buildNotification(request.getPackageName(), request.getAppId(), request, PushActionType.Notification));
        // Only the push service process itself can upload the notification data
        if (ServiceHolder.context instanceof XMPushService) {
            ((XMPushService) ServiceHolder.context).sendMessage(request.getPackageName(), data, true);
        } else {
            Logger2.log("UNDatas UploadNotificationDatas failed because not xmsf");
        }
    }
}
