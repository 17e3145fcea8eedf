package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.metrics.report.model.ReportConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import report.scheduler.ReportBootstrap;
import report.scheduler.ReportScheduler;

@RunWith(RobolectricTestRunner.class)
public class ClientReportUploadTest {
  @Test
  public void recordedEventIsUploadedAsClientReport() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    List<ClientReport> sent = new CopyOnWriteArrayList<>();
    ReportHelper.setSink((ctx, report) -> sent.add(report));
    ReportHelper.submitConfig(context, ReportConfig.builder().setEventEnabled(true).build(context));

    ReportBootstrap.addEvent(context, ReportHelper.createEvent(context, "E1", "register", 7, 1, null));
    ReportScheduler.getInstance(context).uploadEvents();
    for (int i = 0; i < 100 && sent.isEmpty(); i++) {
      Thread.sleep(20);
    }

    assertEquals(1, sent.size());
    assertEquals("category_client_report_data", sent.get(0).getType());
    assertTrue(sent.get(0).payload.contains("\"itemId\":\"E1\""));
    assertTrue(PrefsStore.getInstance(context)
        .getLong2("sp_client_report_status", "event_last_upload_time", 0) > 0);
  }
}
