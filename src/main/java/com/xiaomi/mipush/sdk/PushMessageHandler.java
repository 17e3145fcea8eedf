package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;
import pushlib.core.protocol.AppUtil;
import app.metrics.Packable;
import app.metrics.PushActionContainer;
import app.metrics.PushActionRegistration;
import app.metrics.PushActionUnRegistration;
import app.metrics.ReportType;
import app.metrics.Resolution;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Handles what the push service sends back to the app: a registration result stores the reg id
 * and secret and releases the requests held until then; an unregistration result invalidates them;
 * a sync_info_result replaces the local aliases, topics, user accounts and accept time.
 */
class PushMessageHandler {
  static void handle(Context context, Intent intent) {
    byte[] payload = intent.getByteArrayExtra("mipush_payload");
    if (payload == null) {
      Logger2.warn("receive a message without payload.");
      return;
    }
    try {
      PushActionContainer container = new PushActionContainer();
      AppUtil.convertByteArrayToThriftObject(container, payload);
      Packable body = PushMessageHelper.parseMessage(context, container);
      PushConfigManager config = PushConfigManager.getInstance(context);
      if (body instanceof PushActionRegistration) {
        PushActionRegistration result = (PushActionRegistration) body;
        if (result.getResultCode() == 0 && TextUtils.equals(result.getAppId(), config.getAppId())) {
          config.setRegInfo(result.regId, result.regSecret, null);
          MiPushManager.getInstance(context).resendPendingRequests();
        } else {
          Logger2.warn("register failed, code " + result.getResultCode());
        }
      } else if (body instanceof PushActionUnRegistration) {
        config.invalidate();
      } else if (body instanceof Resolution
          && ReportType.SyncInfoResult.value.equals(((Resolution) body).type)) {
        LocalInfoSync.updateLocalInfo(context, (Resolution) body);
      }
    } catch (Exception e) {
      Logger2.error(e);
    }
  }
}
