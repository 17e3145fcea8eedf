/*
 * Follows one recorded event from ReportBootstrap.addEvent through ReportScheduler.uploadEvents to
 * the client's outgoing queue. There it must appear as a SEND_TINYDATA intent whose ClientReport
 * has the category_client_report_data type. The report may land after uploadEvents returns, so the
 * test polls pendingMessages before it asserts. Last, it checks that an upload time was stored
 * under sp_client_report_status.
 */
package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import app.metrics.ClientReport;
import app.metrics.PrefsStore;
import app.metrics.ReportHelper;
import app.metrics.report.model.ReportConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushlib.core.protocol.AppUtil;
import report.scheduler.ReportBootstrap;
import report.scheduler.ReportScheduler;

@RunWith(RobolectricTestRunner.class)
public class ClientReportUploadTest {
  /**
   * Collects, in queue order and under the manager's lock, every queued tiny-data report of the
   * client-report category, and ignores other tiny-data categories.
   */
  private static List<ClientReport> clientReports(MiPushManager manager) throws Exception {
    List<ClientReport> reports = new ArrayList<>();
    synchronized (manager) {
      for (Message message : manager.pendingMessages) {
        Intent intent = (Intent) message.obj;
        if ("com.xiaomi.mipush.SEND_TINYDATA".equals(intent.getAction())) {
          ClientReport report = new ClientReport();
          AppUtil.convertByteArrayToThriftObject(report, intent.getByteArrayExtra("mipush_payload"));
          if ("category_client_report_data".equals(report.getType())) {
            reports.add(report);
          }
        }
      }
    }
    return reports;
  }

  @Test
  public void recordedEventIsSentToPushServiceAsTinyData() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    MiPushHelper.register(context, "2882303761", "5601", null, null, null);
    // Event reporting is switched on through the submitted config before any event is added.
    ReportHelper.submitConfig(context, ReportConfig.builder().setEventEnabled(true).build(context));

    ReportBootstrap.addEvent(context, ReportHelper.createEvent(context, "E1", "register", 7, 1, null));
    ReportScheduler.getInstance(context).uploadEvents();
    MiPushManager manager = MiPushManager.getInstance(context);
    // Polls at most 100 times at 20 ms each, about two seconds, then asserts anyway, so a slow
    // upload fails on the size check instead of hanging.
    for (int i = 0; i < 100 && clientReports(manager).isEmpty(); i++) {
      Thread.sleep(20);
    }

    List<ClientReport> reports = clientReports(manager);
    assertEquals(1, reports.size());
    // The payload is JSON text. The event's itemId E1 is matched as a plain substring, so key
    // order and spacing elsewhere do not matter.
    assertTrue(reports.get(0).payload.contains("\"itemId\":\"E1\""));
    // A stored time above the default 0 shows the upload was recorded.
    assertTrue(PrefsStore.getInstance(context)
        .getLong2("sp_client_report_status", "event_last_upload_time", 0) > 0);
  }
}
