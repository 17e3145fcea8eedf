/*
 * Checks that MiPushRegistar.register stores the app id in PushConfigManager and queues a
 * REGISTER_APP intent. The intent's payload must decode to a Registration container, and then to a
 * PushActionRegistration with the same app id.
 */
package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.PushActionRegistration;

import java.util.List;

import org.android.agoo.xiaomi.MiPushRegistar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class MiPushRegistrationTest {
  @Test
  public void vendorRegisterSendsRegistrationToPushService() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    MiPushRegistar.register(context, "2882303761", "5601");

    assertEquals("2882303761", PushConfigManager.getInstance(context).getAppId());
    // The request is taken as the newest queued message, so anything queued earlier in the same
    // process does not affect the check.
    List<Message> sent = MiPushManager.getInstance(context).pendingMessages;
    Intent intent = (Intent) sent.get(sent.size() - 1).obj;
    assertEquals("com.xiaomi.mipush.REGISTER_APP", intent.getAction());
    PushActionContainer container = new PushActionContainer();
    AppUtil.convertByteArrayToThriftObject(container, intent.getByteArrayExtra("mipush_payload"));
    assertEquals(PushActionType.Registration, container.getAction());
    assertEquals("2882303761", container.getAppId());
    // The cast holds because the container's action was just asserted to be Registration.
    PushActionRegistration body = (PushActionRegistration) PushMessageHelper.parseMessage(context, container);
    assertEquals("2882303761", body.getAppId());
  }
}
