/*
 * Checks which click reports the client queues. A client with registration info set passes two
 * SendMessage containers, differing only in their ids, to StartActivityReporter.OooO0o0: one with
 * true and one with false. clickReport then scans the manager's pendingMessages, decodes each
 * SEND_MESSAGE payload and parses its Notification body into a Resolution. The test expects a
 * report only for the true call.
 */
package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import app.metrics.MetaInfo;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.ReportType;
import app.metrics.Resolution;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class ClickReportTest {
  /** The client singletons outlive the test: leave them unregistered and with nothing sent. */
  @After
  public void unregister() {
    Context context = RuntimeEnvironment.getApplication();
    PushConfigManager.getInstance(context).clearConfig();
    MiPushManager manager = MiPushManager.getInstance(context);
    // The tests read and clear pendingMessages only while holding the manager's own monitor, so
    // clearing takes the same lock.
    synchronized (manager) {
      manager.pendingMessages.clear();
    }
  }

  /** The last sdk_start_activity report sent to the push service for this message, or null. */
  private static Resolution clickReport(Context context, String messageId) throws Exception {
    MiPushManager manager = MiPushManager.getInstance(context);
    Resolution found = null;
    synchronized (manager) {
      // The scan goes on after a match, so if the same report is queued twice, the last one queued
      // is returned.
      for (Message message : manager.pendingMessages) {
        Intent sent = (Intent) message.obj;
        // Other queued intents, such as the REGISTER_APP request, carry no report and are skipped.
        if (!"com.xiaomi.mipush.SEND_MESSAGE".equals(sent.getAction())) {
          continue;
        }
        PushActionContainer container = new PushActionContainer();
        AppUtil.convertByteArrayToThriftObject(container, sent.getByteArrayExtra("mipush_payload"));
        if (container.getAction() == PushActionType.Notification) {
          // parseMessage decodes the body with the registration secret set at the start of the
          // test. The cast assumes every Notification body on this queue is a Resolution.
          Resolution body = (Resolution) PushMessageHelper.parseMessage(context, container);
          if (ReportType.SDK_START_ACTIVITY.value.equals(body.type) && messageId.equals(body.id)) {
            found = body;
          }
        }
      }
    }
    return found;
  }

  @Test
  public void clickedSendMessageIsReportedWithItsResultCodeOnlyWhenTheStartSucceeded() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PushConfigManager.getInstance(context).clearConfig();
    MiPushHelper.register(context, "2882303761", "5601", null, null, null);
    // The reg id and secret are set after register, so that report bodies can be encrypted and
    // parsed back here with the same secret.
    PushConfigManager.getInstance(context).setRegInfo("reg-1", "AAECAwQFBgcICQoLDA0ODw==", null);
    PushActionContainer clicked = new PushActionContainer()
        .setAction(PushActionType.SendMessage)
        .setAppId("2882303761")
        .setPackageName(context.getPackageName())
        .setMetaInfo(new MetaInfo().setId("m-ok"));
    PushActionContainer failed = new PushActionContainer()
        .setAction(PushActionType.SendMessage)
        .setAppId("2882303761")
        .setPackageName(context.getPackageName())
        .setMetaInfo(new MetaInfo().setId("m-failed"));

    // The two containers match in everything but their ids, so any difference in the queued
    // reports comes from the boolean argument alone.
    StartActivityReporter.OooO0o0(context, clicked, true);
    StartActivityReporter.OooO0o0(context, failed, false);

    Resolution report = clickReport(context, "m-ok");
    assertNotNull(report);
    // The true call's report carries result "2" in its extras. The false call must leave no
    // sdk_start_activity report for m-failed at all.
    assertEquals("2", report.getExtra().get("result"));
    assertNull(clickReport(context, "m-failed"));
  }
}
