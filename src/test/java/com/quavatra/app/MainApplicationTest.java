/*
 * Checks that MainApplication only pre-initializes push at startup and defers full initialization
 * until consent is given through PushModule. Output is read from ShadowLog by tag. Before consent,
 * only a UMConfigure preInit line is logged and no notification channel "1" exists. After
 * setAgreementAccepted(true), the agreement is stored and full init, a device token and a
 * registration are logged, and channel "1" exists.
 */
package com.quavatra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.quavatra.app.umeng.AgreementStore;
import com.quavatra.app.umeng.PushModule;
import com.quavatra.app.umeng.PushPackage;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

  /**
   * Returns the message texts logged under tag, in the order they were logged.
   */
  private static List<String> logs(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
  }

  @Test
  public void pushStartsOnlyAfterConsent() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // Robolectric creates MainApplication before the test body runs, so these lines come from its
    // startup alone.
    assertEquals(List.of("preInit appkey=YOUR_UMENG_APP_KEY channel=Umeng"), logs("UMConfigure"));
    assertEquals(List.of(), logs("PushHelper"));
    assertNull(notifications.getNotificationChannel("1"));

    PushModule module =
        (PushModule) new PushPackage().createNativeModules(new ReactApplicationContext(app)).get(0);
    module.setAgreementAccepted(true);

    assertTrue(AgreementStore.getInstance(app).isAgreementAccepted());
    // Index 1 is used because the preInit line from startup stays at index 0.
    assertEquals("init appkey=YOUR_UMENG_APP_KEY channel=Umeng deviceType=1", logs("UMConfigure").get(1));
    // The token must be exactly 36 characters of lowercase hex digits and dashes.
    assertTrue(logs("PushHelper").get(0).matches("deviceToken: [0-9a-f-]{36}"));
    assertEquals(List.of("register com.quavatra.app appId=YOUR_XIAOMI_APP_ID"), logs("MiPushRegistar"));
    assertEquals(
        NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("1").getImportance());
  }
}
