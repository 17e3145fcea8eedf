/*
 * Static helpers that build and send secure push packets and set up the account the service sends
 * as. buildPacket makes unencrypted containers, as requests through buildNotification or as
 * non-requests through buildSilentNotification. sendMessage and sendRawMessage both need a
 * non-null, secure connection, then wrap the container in a Blob through buildSecMessage, which
 * writes the account's user id and resource before serializing. prepareAccount registers the
 * stored account with ClientManager, attaches BindStateListener and schedules MsaIdUpdateJob.
 */
package com.xiaomi.push.service;

import app.metrics.Blob;
import app.metrics.ConnectionException;
import app.metrics.Packable;
import app.metrics.BaseConnection;
import pushlib.core.protocol.AppUtil;
import app.metrics.Packet;
import app.metrics.ProtocolException;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.ReportType;
import app.metrics.Resolution;
import app.metrics.Target;
import pushlib.core.common.utils.logger.Logger2;

import android.content.Context;
import android.text.TextUtils;

import java.nio.ByteBuffer;

final class MessageSender {

  /**
   * Tracking runs before the connection checks, so it is recorded even when the send then throws.
   * When buildSecMessage returns null the message is dropped without an error to the caller.
   */
  static void sendMessage(XMPushService service, PushActionContainer container) throws ConnectionException {
    pushlib.core.protocol.BitmapOptions.trackSend(container.getPackageName(),
        service.getApplicationContext(), container, -1);
    BaseConnection conn = service.getConnection();
    if (conn == null) {
      throw new ConnectionException("try send msg while connection is null.");
    }

    if (!conn.isSecure()) {
      throw new ConnectionException("Don't support XMPP connection.");
    }

    Blob blob = buildSecMessage(AccountStore.getAccount(service), service, container);
    if (blob != null) {
      conn.sendData(blob);
    }
  }

  /**
   * A ProtocolException while parsing is logged and null is returned, which sendRawMessage reports
   * as an invalid message.
   */
  static Blob buildSecMessageFromBytes(XMPushService service, byte[] secmsg) {
    PushActionContainer container = new PushActionContainer();
    try {
      AppUtil.convertByteArrayToThriftObject(container, secmsg);
      return buildSecMessage(AccountStore.getAccount(service), service, container);
    } catch (ProtocolException e) {
      Logger2.logException(e);
    }
    return null;
  }

  /**
   * Any NullPointerException, such as from a null account or a container without a target, is
   * logged and becomes a null result.
   */
  static Blob buildSecMessage(PushAccount account, Context context, PushActionContainer container) {
    try {
      Blob blob = new Blob();
      blob.setChannelId(5);
      blob.setTo(account.accountId);
      blob.setFrom(getTrafficSourcePackage(container));
      blob.setCommand("SECMSG", "message");
      // For an account id "123@host/res", userId becomes "123" and resource "res"; with no slash
      // indexOf gives -1, so resource is the whole id. These writes change the caller's container
      // before serialization, so the payload carries them.
      String userId = account.accountId;
      container.target.userId = userId.substring(0, userId.indexOf("@"));
      container.target.resource = userId.substring(userId.indexOf("/") + 1);

      blob.setPayload(AppUtil.convertThriftObjectToBytes(container), account.security);
      blob.setType((short) 1);
      Logger2.info("try send mi push message. packagename:"
          + container.packageName + " action:" + container.action);
      return blob;
    } catch (NullPointerException e) {
      Logger2.logException(e);
    }
    return null;
  }

  /**
   * Request notification of an uninstalled package; no ack is asked for and the id comes from
   * Packet.nextId.
   */
  static PushActionContainer buildUninstalledNotification(String packageName, String appId) {
    Resolution request = new Resolution();
    request.setAppId(appId);
    request.setType("package uninstalled");
    request.setId(Packet.nextId());
    request.setRequireAck(false);
    return buildNotification(packageName, appId, request, PushActionType.Notification);
  }

  static <T extends Packable<T, ?>> PushActionContainer buildNotification(String packageName,
                                                                           String appId,
                                                                           T t,
                                                                           PushActionType action) {
    return buildPacket(packageName, appId, t, action, true);
  }

    /**
     * A non-empty ext_traffic_source_pkg meta extra wins over the container's own package as the
     * Blob sender.
     */
    private static String getTrafficSourcePackage(PushActionContainer container) {
      if (container.metaInfo != null && container.metaInfo.extra != null) {
        String pkg = container.metaInfo.extra.get("ext_traffic_source_pkg");
        if (!TextUtils.isEmpty(pkg)) {
          return pkg;
        }
      }
      return container.packageName;
    }

    /**
     * Unlike PushMessageHelper.buildPacket this never encrypts and sets encryptAction to false, so
     * the receiver reads the payload as plain bytes.
     */
    private static <T extends Packable<T, ?>> PushActionContainer buildPacket(String packageName, String appId, T t,
                                                                              PushActionType type,
                                                                              boolean isRequest) {
      byte[] actionBytes = AppUtil.convertThriftObjectToBytes(t);
      PushActionContainer container = new PushActionContainer();
      Target target = new Target();

      target.channelId = 5L;
      target.userId = "fakeid";
      container.setTarget(target);
      container.setPushAction(ByteBuffer.wrap(actionBytes));
      container.setAction(type);
      container.setIsRequest(isRequest);
      container.setPackageName(packageName);
      container.setEncryptAction(false);
      container.setAppId(appId);
      return container;
    }

    /**
     * For example "com.example.app" becomes "com.example.app.permission.MIPUSH_RECEIVE".
     */
    static String buildPacketPackageSuffix(String packName) {
      return packName + ".permission.MIPUSH_RECEIVE";
    }

    /**
     * Does nothing when no account is stored. The listener is attached before addClient, and the
     * MSAID job is scheduled with an interval of 172800.
     */
    static void prepareAccount(XMPushService service) {
      PushAccount account =
              AccountStore.getAccount(service.getApplicationContext());
      if (account != null) {
        ClientManager.ClientInfo clientInfo =
                AccountStore.getAccount(service.getApplicationContext()).toClientInfo(service);
        Logger2.info("prepare account. " + clientInfo.userId);
        registerAccountListener(service, clientInfo);
        ClientManager.getInstance().addClient(clientInfo);
        scheduleMsaIdUpdate(service, account, 172800);
      }
    }

    /**
     * Clears the linked messenger, then adds a BindStateListener so bind and unbind drive the
     * pending-message queue.
     */
    static void registerAccountListener(XMPushService service, ClientManager.ClientInfo info) {
      info.linkMessenger(null);
      info.addStatusListener(new BindStateListener(service));
    }

    /**
     * The int interval is widened to long unchanged; the tag MSAID matches the config section
     * MsaIdUpdateJob reads and writes.
     */
    private static void scheduleMsaIdUpdate(XMPushService service, PushAccount account, int second) {
      long interval = second;
      MsaIdUpdateJob job = new MsaIdUpdateJob("MSAID", interval, service, account);
      SyncManager.getInstance(service).scheduleJob(job);
    }

    /**
     * Same checks as sendMessage but starts from serialized bytes; a null Blob is reported to
     * PendingMessageHandler as a failure for the package.
     */
    static void sendRawMessage(XMPushService service, String packageName, byte[] secmsg) throws ConnectionException {
      pushlib.core.protocol.BitmapOptions.trackRawSend(packageName, service.getApplicationContext(), secmsg);
      BaseConnection conn = service.getConnection();
      if (conn == null) {
        throw new ConnectionException("try send msg while connection is null.");
      }

      if (!conn.isSecure()) {
        throw new ConnectionException("Don't support XMPP connection.");
      }

      Blob blob = buildSecMessageFromBytes(service, secmsg);
      if (blob != null) {
        conn.sendData(blob);
      } else {
        PendingMessageHandler.notifyFailed(service, packageName, secmsg,
            70000003, "not a valid message");
      }
    }

    static <T extends Packable<T, ?>> PushActionContainer buildSilentNotification(String packageName,
                                                                                  String appId,
                                                                                  T t,
                                                                                  PushActionType action) {
      return buildPacket(packageName, appId, t, action, false);
    }

    /**
     * Request notification of type AppDataCleared with a PushIdUtils id and no ack asked for.
     */
    static PushActionContainer buildAppDataClearedNotification(String packageName,
                                                               String appId) {
      Resolution request = new Resolution();
      request.setAppId(appId);
      request.setType(ReportType.AppDataCleared.value);
      request.setId(PushIdUtils.nextId());
      request.setRequireAck(false);
      return buildNotification(packageName, appId, request, PushActionType.Notification);
    }
}
