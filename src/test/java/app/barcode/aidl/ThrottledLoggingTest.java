/*
 * Drives MetricsLogger.logTimings through the data transport runtime and checks that latency
 * samples are batched into at most one aggregated event per 30 seconds.
 * CapturingTransportRuntime.run collects every event the code sends. statsOf decodes one event's
 * protobuf payload with LogEventEncodingTest's helpers and pulls out the count and the six latency
 * figures. ShadowSystemClock moves the clock, and all loopers are idled at the end so posted send
 * work runs before the capture closes.
 */
package app.barcode.aidl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;
import com.google.android.datatransport.runtime.CapturingTransportRuntime.Sent;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import mlkit.common.internal.task.InstanceIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ThrottledLoggingTest {

  /** The latency stats (maxMs to thirdQuartileMs) and the count of one aggregated event. */
  private static List<Object> statsOf(Sent sent) {
    // fields maps each tag to the list of values seen under it, so every lookup below takes
    // element 0.
    Map<Integer, List<Object>> root = LogEventEncodingTest.fields(sent.event.getEncodedPayload().getBytes());
    // Tag 2 of the root holds the event's number, which confirms this is the aggregated barcode
    // detection event.
    assertEquals(Arrays.asList((long) DetectorSettings.AGGREGATED_ON_DEVICE_BARCODE_DETECTION.getNumber()), root.get(2));
    Map<Integer, List<Object>> aggregated = LogEventEncodingTest.nested(root, 33);
    Map<Integer, List<Object>> stats = LogEventEncodingTest.nested(aggregated, 3);
    // Element 0 is the count from tag 2 of the aggregated message; the rest are tags 1 to 6 of its
    // nested stats message.
    return Arrays.asList(aggregated.get(2).get(0), stats.get(1).get(0), stats.get(2).get(0),
        stats.get(3).get(0), stats.get(4).get(0), stats.get(5).get(0), stats.get(6).get(0));
  }

  @Test
  public void logTimingsSendsLatencyStatsAtMostOnceIn30Seconds() throws Throwable {
    Context context = RuntimeEnvironment.getApplication();
    CommonLogData key = new CommonLogDataBuilder().source(ModelKind.NO_ERROR).enabled(true).build();
    // Builds the aggregated event as the barcode detector's buildLogTask does.
    AggregatedEventFactory factory = (commonLogData, count, stats) -> LogEncoder.forSource(
        new DetectorOptionsBuilder().setEnableTracking(true).setBitmapOptions(
            new ConfigBuilder2().commonLogData(commonLogData).tag(count).values(stats).build()));
    DetectorSettings event = DetectorSettings.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;

    List<Sent> sent = CapturingTransportRuntime.run(() -> {
      MetricsLogger logger = new MetricsLogger(context, new InstanceIdProvider(context),
          new CompositeDispatcher(context, ConfigSpec.newBuilder("barcode").build()), "barcode");
      // The first sample, at time zero, is sent alone, giving count 1 and 40 in every stat.
      logger.logTimings(key, 40L, event, factory);
      // The next three calls land 10, 20 and 30 seconds after the first send. Even the one at
      // exactly 30 seconds is only held, not sent.
      for (long ms : new long[] {30L, 10L, 20L}) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        logger.logTimings(key, ms, event, factory);
      }
      // At 31 seconds the window has passed, so the 50 ms call flushes 30, 10, 20 and 50. Sorted,
      // these are 10, 20, 30, 50, and the average 110 / 4 = 27.5 is reported as 27.
      ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
      logger.logTimings(key, 50L, event, factory);
      for (Looper looper : ShadowLooper.getAllLoopers()) {
        shadowOf(looper).idle();
      }
    });

    assertEquals(2, sent.size());
    assertEquals("FIREBASE_ML_SDK", sent.get(0).event.getTransportName());
    assertEquals(Arrays.asList(1L, 40L, 40L, 40L, 40L, 40L, 40L), statsOf(sent.get(0)));
    // count, max, min, avg, p25, p50, p75 of 30, 10, 20 and 50 ms
    assertEquals(Arrays.asList(4L, 50L, 10L, 27L, 10L, 20L, 30L), statsOf(sent.get(1)));
  }
}
