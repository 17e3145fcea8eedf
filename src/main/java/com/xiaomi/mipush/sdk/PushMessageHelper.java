/*
 * Turns a serializable push action into a PushActionContainer for sending, and turns a received
 * container back into a typed action object. buildRequest, buildRequestFor and
 * buildRequestWithoutAck all lead to buildPacket. buildPacket serializes the action, AES-encrypts
 * it when asked with the Base64-decoded regSecret from PushConfigManager, and stamps the container
 * with action type, request flag, package, app id and encryption flag. parseMessage reverses this:
 * it decrypts when the encryption flag is set, then picks an empty object from the action type and
 * request flag and fills it from the bytes.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.AesCipher;
import app.metrics.Base64Codec;
import app.metrics.Packable;
import app.metrics.PushActionAckMessage;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.ProtocolException;
import app.metrics.Resolution;
import app.metrics.Target;
import pushlib.core.protocol.AppUtil;
import app.metrics.PushActionAckNotification;
import app.metrics.PushActionCommand;
import app.metrics.PushActionRegistration;
import app.metrics.PushActionFeedback;
import app.metrics.PushRequest;
import app.metrics.PushActionSubscription;
import app.metrics.PushActionUnRegistration;
import app.metrics.PushActionUnSubscription;

import android.content.Context;
import android.text.TextUtils;

import java.nio.ByteBuffer;

public class PushMessageHelper {
  /**
   * Registration goes out unencrypted and every other action is encrypted, so those give null from
   * buildPacket while regSecret is empty. Package name and app id come from the running context
   * and config.
   */
  protected static <T extends Packable<T, ?>> PushActionContainer buildRequest(Context context,
                                                                               T t,
                                                                               PushActionType action) {
    boolean encrypt = !action.equals(PushActionType.Registration);
    String packageName = context.getPackageName();
    String appId = PushConfigManager.getInstance(context).getAppId();
    return buildRequestFor(context, t, action, encrypt, packageName, appId);
  }

  /**
   * Same as buildPacket with the request flag set to true; the caller chooses encryption, package
   * and app id.
   */
  protected static <T extends Packable<T, ?>> PushActionContainer buildRequestFor(Context context,
                                                                                  T t,
                                                                                  PushActionType action,
                                                                                  boolean encrypt,
                                                                                  String packageName, String appId) {
    return buildPacket(context, t, action, encrypt, packageName, appId, true);
  }

  /**
   * Logs and returns null in three cases: the action serializes to null, encryption is wanted but
   * regSecret is empty, or the AES call throws. The ciphertext replaces actionBytes before
   * wrapping, and encryptAction tells parseMessage to decrypt it.
   */
  protected static <T extends Packable<T, ?>> PushActionContainer buildPacket(Context context,
                                                                              T t,
                                                                              PushActionType action,
                                                                              boolean encrypt,
                                                                              String packageName,
                                                                              String appId,
                                                                              boolean isRequest){
    byte[] actionBytes = AppUtil.convertThriftObjectToBytes(t);
    if (actionBytes == null) {
      Logger2.info("invoke convertThriftObjectToBytes method, return null.");
      return null;
    }
    PushActionContainer container = new PushActionContainer();
    if (encrypt) {
      String regSecret = PushConfigManager.getInstance(context).getRegSecret();
      if (TextUtils.isEmpty(regSecret)) {
        Logger2.info("regSecret is empty, return null");
        return null;
      }

      byte[] secretBytes = Base64Codec.decode(regSecret);
      try {
        actionBytes = AesCipher.encrypt(secretBytes, actionBytes);
      } catch (Exception e) {
        Logger2.warn("encryption error. ");
        return null;
      }
    }

    // Fixed channel and user values; MessageSender.buildSecMessage overwrites userId and resource
    // from the account when the container goes through it.
    Target target = new Target();
    target.channelId = 5L;
    target.userId = "fakeid";
    container.setTarget(target);
    container.setPushAction(ByteBuffer.wrap(actionBytes));
    container.setAction(action);
    container.setIsRequest(isRequest);
    container.setPackageName(packageName);
    container.setEncryptAction(encrypt);
    container.setAppId(appId);
    return container;
  }

  /**
   * The request flag read here picks the object type in newPacketFor, so it must match what the
   * sender set. An action type with no mapping returns null and the payload is left unparsed.
   */
  public static Packable parseMessage(Context context, PushActionContainer container)
          throws ProtocolException, PushException {
    byte[] payload = container.getPushActionBytes();
    if (container.isEncryptAction()) {
      // The key from AssemblePushHelper2 for the FCM platform is tried first; only when it is null
      // is the stored regSecret used. A decrypt failure is rethrown as PushException with the
      // cause.
      byte[] key = AssemblePushHelper2.getRegInfoBytes(context, container,
              AssemblePushPlatform.ASSEMBLE_PUSH_FCM);
      if (key == null) {
        key = Base64Codec.decode(PushConfigManager.getInstance(context).getRegSecret());
      }
      try {
        payload = AesCipher.decrypt(key, payload);
      } catch (Exception e) {
        throw new PushException("the aes decrypt failed.", e);
      }
    }
    Packable packable = newPacketFor(container.getAction(), container.isRequest);
    if (packable != null) {
      AppUtil.convertByteArrayToThriftObject(packable, payload);
    }
    return packable;
  }

  /**
   * Like buildRequestFor but not a request, so on the receiving side a Notification parses as
   * PushActionAckNotification instead of Resolution.
   */
  protected static <T extends Packable<T, ?>> PushActionContainer buildRequestWithoutAck(Context context,
                                                                                         T t,
                                                                                         PushActionType action,
                                                                                         boolean encrypt,
                                                                                         String packageName, String appId) {
    return buildPacket(context, t, action, encrypt, packageName, appId, false);
  }

  /**
   * Command and SetConfig share PushActionCommand. Only Notification reads the flag: true gives
   * Resolution, false gives PushActionAckNotification marked as a response. Unlisted types give
   * null.
   */
  private static Packable newPacketFor(PushActionType action, boolean isInternalCommand) {
    switch(action) {
      case Registration:
        return new PushActionRegistration();
      case UnRegistration:
        return new PushActionUnRegistration();
      case Subscription:
        return new PushActionSubscription();
      case UnSubscription:
        return new PushActionUnSubscription();
      case SendMessage:
        return new PushRequest();
      case AckMessage:
        return new PushActionAckMessage();
      case Command:
      case SetConfig:
        return new PushActionCommand();
      case ReportFeedback:
        return new PushActionFeedback();
      case Notification:
        if(isInternalCommand) {
          return new Resolution();
        } else {
          PushActionAckNotification noti = new PushActionAckNotification();
          noti.setIsResponse(true);
          return noti;
        }

      default:
        return null;
    }
  }
}
