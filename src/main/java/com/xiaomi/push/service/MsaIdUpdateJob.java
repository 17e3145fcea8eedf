/*
 * Timed job that sends a ClientInfoUpdate notification when the MSA id from MsaIdProvider differs
 * from the value last stored in SyncManager's config.
 */
package com.xiaomi.push.service;

import pushlib.core.protocol.MsaIdProvider;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.ReportType;
import app.metrics.Resolution;
import pushlib.core.protocol.AppUtil;

import android.text.TextUtils;

import java.util.HashMap;

class MsaIdUpdateJob extends SyncManager.TimedJob {

  final XMPushService service;
  final PushAccount account;

  MsaIdUpdateJob(String jobTag, long interval, XMPushService service, PushAccount account) {
    super(jobTag, interval);
    this.service = service;
    this.account = account;
  }

  @Override void execute(SyncManager manager) {

    // report the msa id when it has changed.
    MsaIdProvider oAId = MsaIdProvider.getInstance(service);
    // On a first run nothing is stored and TextUtils.equals(null, id) is false, so any non-empty
    // id is reported; an empty new id is never reported and leaves the stored value as it is.
    String curMsaId = manager.getConfig("MSAID","msaid");
    String newMsaId = oAId.getMsaId();
    if (!TextUtils.isEmpty(newMsaId) && !TextUtils.equals(curMsaId, newMsaId)) {
      // The new id is stored before the message is built and sent, so a later run with the same id
      // sends nothing.
      manager.setConfig("MSAID", "msaid", newMsaId);
      Resolution request = new Resolution();
      request.setAppId(this.account.appId);
      request.setType(ReportType.ClientInfoUpdate.value);
      request.setId(PushIdUtils.nextId());
      // The map must exist before fillExtras, which writes the provider's fields into it.
      request.setExtra(new HashMap<String, String>());
      oAId.fillExtras(request.getExtra());
      PushActionContainer msaIdChangedMessage =
              MessageSender.buildNotification(service.getPackageName(), this.account.appId, request, PushActionType.Notification);
      // The whole container is serialized and handed to the service's own sendMessage with its
      // package name.
      byte[] body = AppUtil.convertThriftObjectToBytes(msaIdChangedMessage);
      service.sendMessage(service.getPackageName(), body, true);
    }
  }
}
