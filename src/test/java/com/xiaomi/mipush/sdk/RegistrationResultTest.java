package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import app.metrics.PushActionContainer;
import app.metrics.PushActionRegistration;
import app.metrics.PushActionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class RegistrationResultTest {
  @Test
  public void registrationResultFromServiceStoresRegSecret() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    MiPushHelper.register(context, "2882303761", "5601", null, null, null);
    PushActionRegistration result = new PushActionRegistration();
    result.id = "r1";
    result.appId = "2882303761";
    result.regId = "reg-1";
    result.regSecret = "AAECAwQFBgcICQoLDA0ODw==";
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
  }
}
