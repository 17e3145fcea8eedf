/*
 * Decodes a received intent and routes it by body type. Message_type 3 intents already hold a
 * command result and are queued as they are. Otherwise the "mipush_payload" bytes are read into a
 * PushActionContainer, PushMessageHelper.parseMessage gives the body, and the instanceof chain
 * picks one action. Bodies of any other type, and Resolutions whose type is not sync_info_result,
 * are ignored.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;
import pushlib.core.protocol.AppUtil;
import app.metrics.Packable;
import app.metrics.PushActionAckNotification;
import app.metrics.PushActionContainer;
import app.metrics.PushActionRegistration;
import app.metrics.PushActionUnRegistration;
import app.metrics.PushRequest;
import app.metrics.ReportType;
import app.metrics.Resolution;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Collections;

/**
 * Handles what the push service sends back to the app: a registration result stores the reg id
 * and secret, releases the requests held until then and is handed to the app as a command result;
 * an unregistration result invalidates them; a sync_info_result replaces the local aliases,
 * topics, user accounts and accept time; a pushed message (clicked, or passed through) and a
 * command result are handed to the app; the answer to a push on/off request ends its retries.
 */
class PushMessageHandler {
  static void handle(Context context, Intent intent) {
    // Type 3 is what PushMessageUtils.deliverCommand sets, so command results skip payload parsing
    // here.
    if (intent.getIntExtra("message_type", 0) == 3) {
      MessageHandleService.addJob(context, intent.getSerializableExtra("key_command"));
      return;
    }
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
        // The reg info is stored only for code 0 and the app id currently configured, so an answer
        // for other credentials is not kept.
        if (result.getResultCode() == 0 && TextUtils.equals(result.getAppId(), config.getAppId())) {
          config.setRegInfo(result.regId, result.regSecret, null);
          MiPushManager.getInstance(context).resendPendingRequests();
        } else {
          Logger2.warn("register failed, code " + result.getResultCode());
        }
        // Delivered whether or not registration succeeded, so the app sees a failure code too.
        PushMessageUtils.deliverCommand(context, PushMessageUtils.newCommandMessage("register", Collections.singletonList(result.regId),
            result.getResultCode(), null, null, null));
      } else if (body instanceof PushActionUnRegistration) {
        config.invalidate();
      } else if (body instanceof Resolution
          && ReportType.SyncInfoResult.value.equals(((Resolution) body).type)) {
        LocalInfoSync.updateLocalInfo(context, (Resolution) body);
      } else if (body instanceof PushRequest) {
        MessageHandleService.addJob(context, PushMessageUtils.newMessage((PushRequest) body, container.getMetaInfo(),
            intent.getBooleanExtra("mipush_notified", false)));
      } else if (body instanceof PushActionAckNotification) {
        applyPushSwitchAnswer(context, (PushActionAckNotification) body);
      }
    } catch (Exception e) {
      // Any decode or handling failure is logged and the message dropped; nothing is retried here.
      Logger2.error(e);
    }
  }

  /** A push on/off request that the server took is done: SyncHandler re-sends it no more. */
  private static void applyPushSwitchAnswer(Context context, PushActionAckNotification answer) {
    // Example: an answer of type EnablePushMessage maps to ENABLE_PUSH; any other type gives null
    // and is ignored.
    PushAction action = ReportType.EnablePushMessage.value.equals(answer.type) ? PushAction.ENABLE_PUSH
        : ReportType.DisablePushMessage.value.equals(answer.type) ? PushAction.DISABLE_PUSH : null;
    if (action != null && answer.errorCode == 0) {
      // Locked on PushSyncStore.class so the status write and key removal happen together with
      // respect to other code that locks on that class.
      synchronized (PushSyncStore.class) {
        PushSyncStore.getInstance(context).setStatus(action, "synced");
        PushSyncStore.getInstance(context).removeKey(answer.id);
      }
    }
  }
}
