/*
 * Tests OpenPayTask's status query through a bound service: Robolectric binds the task's action
 * and package to OnlinePayServiceStandIn, and Status records each callback as a string. One test
 * polls until the reported code and message arrive; the other makes the action unbindable and
 * checks that OnlinePayStatusTask leaves openService null and reports nothing.
 */
package nfc.onlinepay.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.nfc.sdk.service.OnlinePayServiceStandIn;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenPayTaskTest {

  /** Keeps what the task hands on. */
  private static class Status implements ResultCallback {
    final List<String> received = new CopyOnWriteArrayList<>();

    @Override
    public void onExtras(Bundle bundle) {
      received.add("extras");
    }

    @Override
    public void onResult(String code, String message) {
      received.add(code + ":" + message);
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void deliversTheStatusTheServiceReports() throws Exception {
    // The intent must match the one OpenPayTask builds, same action and package, for Robolectric
    // to hand back this service.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(OpenPayTask.SERVICE_ACTION).setPackage(OpenPayTask.SERVICE_PACKAGE),
        new ComponentName(OpenPayTask.SERVICE_PACKAGE, "OnlinePayService"),
        new OnlinePayServiceStandIn("0", "online pay open"));
    Status status = new Status();

    new OpenPayTask(app).getUnionOnlinePayStatus(status);
    // The task waits on its own thread for the connection, which the main looper delivers.
    for (int i = 0; i < 500 && status.received.isEmpty(); i++) {
      // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds, stopping as soon as a
      // callback lands.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    // Exactly one entry, code and message joined by a colon, and no onExtras call.
    assertEquals(List.of("0:online pay open"), status.received);
  }

  @Test
  public void missingServiceRegistersNothing() {
    shadowOf(app).declareActionUnbindable(OpenPayTask.SERVICE_ACTION);
    OpenPayTask task = new OpenPayTask(app);
    Status status = new Status();

    // run is called on the test thread itself rather than through getUnionOnlinePayStatus, so the
    // checks follow with no polling.
    new OnlinePayStatusTask(task, status).run();

    // A refused bind leaves openService unset.
    assertNull(task.openService);
    assertTrue(status.received.isEmpty());
  }
}
