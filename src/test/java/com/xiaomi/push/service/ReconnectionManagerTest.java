package com.xiaomi.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReconnectionManagerTest {
  /** The service with its reconnect jobs recorded instead of run. */
  static class RecordingService extends XMPushService {
    final List<Long> delays = new ArrayList<>();

    @Override
    public void enqueueJob(Job job, long delayMillis) {
      delays.add(delayMillis);
    }

    @Override
    public boolean canReconnect() {
      return true;
    }
  }

  @Test
  public void failuresBackOffFromNoneToFiveMinutes() {
    RecordingService service = Robolectric.buildService(RecordingService.class).create().get();
    ReconnectionManager manager = new ReconnectionManager(service);
    for (int i = 0; i < 10; i++) {
      manager.tryReconnect2(false);
    }
    List<Long> d = service.delays;
    assertEquals(0L, (long) d.get(0));
    assertEquals(0L, (long) d.get(1));
    for (int i = 2; i <= 4; i++) {
      assertTrue("10-30 s after " + i + " failures: " + d.get(i), d.get(i) >= 10000 && d.get(i) <= 30000);
    }
    for (int i = 5; i <= 8; i++) {
      assertTrue("60-180 s after " + i + " failures: " + d.get(i), d.get(i) >= 60000 && d.get(i) <= 180000);
    }
    assertEquals(300000L, (long) d.get(9));
  }

  @Test
  public void dropsSoonAfterConnectingGrowByHalfAndAConnectedStateSchedulesNothing() {
    RecordingService service = Robolectric.buildService(RecordingService.class).create().get();
    ReconnectionManager manager = new ReconnectionManager(service);
    manager.onConnected();
    manager.tryReconnect2(false);
    assertTrue(service.delays.isEmpty());

    service.setState(0);
    manager.tryReconnect2(false);
    manager.tryReconnect2(false);
    assertEquals(500L, (long) service.delays.get(0));
    assertEquals(750L, (long) service.delays.get(1));
  }
}
