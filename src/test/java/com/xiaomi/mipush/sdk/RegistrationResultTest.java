/*
 * Checks how the client handles a registration answer. A subscription is sent while the config has
 * no registration info. A Registration container handed to PushServiceReceiver must then store the
 * reg id and secret. After that, the subscription must appear on the queue as a SEND_MESSAGE
 * intent that parses back, with the new secret, to the same object. Both waits poll because the
 * receiver's work may finish after onReceive returns.
 */
package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import app.metrics.PushActionContainer;
import app.metrics.PushActionRegistration;
import app.metrics.PushActionSubscription;
import app.metrics.PushActionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class RegistrationResultTest {
  @Test
  public void registrationResultStoresRegSecretAndReleasesHeldRequests() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PushConfigManager.getInstance(context).clearConfig();
    MiPushHelper.register(context, "2882303761", "5601", null, null, null);
    PushActionSubscription subscription = new PushActionSubscription();
    subscription.id = "s1";
    subscription.topic = "news";
    MiPushManager manager = MiPushManager.getInstance(context);
    // Sent before any registration result exists, so no reg secret is stored yet. The test looks
    // for it on the queue only after the result below.
    manager.sendMessage(subscription, PushActionType.Subscription, true, null, false);
    PushActionRegistration result = new PushActionRegistration();
    result.id = "r1";
    result.appId = "2882303761";
    result.regId = "reg-1";
    result.regSecret = "AAECAwQFBgcICQoLDA0ODw==";
    // Wraps the result as the push service's answer for this package and app id, in the bytes the
    // receiver reads from mipush_payload.
    PushActionContainer container = PushMessageHelper.buildRequestWithoutAck(context, result,
        PushActionType.Registration, false, context.getPackageName(), "2882303761");
    Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
    intent.putExtra("mipush_payload", AppUtil.convertThriftObjectToBytes(container));

    new PushServiceReceiver().onReceive(context, intent);

    PushConfigManager config = PushConfigManager.getInstance(context);
    for (int i = 0; i < 100 && !"reg-1".equals(config.getRegId()); i++) {
      Thread.sleep(20);
    }
    assertEquals("reg-1", config.getRegId());
    assertEquals("AAECAwQFBgcICQoLDA0ODw==", config.getRegSecret());
    Intent sent = null;
    // Each pass keeps the last SEND_MESSAGE it finds, and the loop ends after the first pass that
    // finds one, or after 100 passes of 20 ms.
    for (int i = 0; i < 100 && sent == null; i++) {
      synchronized (manager) {
        for (Message message : manager.pendingMessages) {
          if ("com.xiaomi.mipush.SEND_MESSAGE".equals(((Intent) message.obj).getAction())) {
            sent = (Intent) message.obj;
          }
        }
      }
      Thread.sleep(20);
    }
    PushActionContainer held = new PushActionContainer();
    AppUtil.convertByteArrayToThriftObject(held, sent.getByteArrayExtra("mipush_payload"));
    // Parsing with the secret stored from the result must give back the original subscription.
    assertEquals(subscription, PushMessageHelper.parseMessage(context, held));
  }
}
