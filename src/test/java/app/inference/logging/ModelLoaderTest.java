/*
 * Checks ModelLoader, which names events and passes them to a sink on the ML Kit handler thread.
 * One test uses a queue as the sink and decodes the bytes; another reaches the logger through
 * MessageFactory with a real MlKitContext and captures the Firelog send; the last drives
 * logTimings with the Robolectric clock to check that latency statistics are gathered and released
 * at most once per thirty seconds. The context is forgotten after each test so the next can
 * publish its own.
 */
package app.inference.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;
import com.google.android.datatransport.runtime.CapturingTransportRuntime.Sent;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitContextTest;
import mlkit.common.internal.task.MlKitHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ModelLoaderTest {

    @Test
    public void loggedEventIsNamedStampedAndHandedToTheSinkOnTheHandlerThread() throws Exception {
        BlockingQueue<LogMessageBuilder> sink = new ArrayBlockingQueue<>(1);
        ModelLoader logger = new ModelLoader(sink::add, "vision-text");
        LogMessageBuilder event = LogMessageBuilder.create(new OptionsBuilder2().setEnabled(true));

        logger.logEvent(event, ClientInfo.AGGREGATED_ON_DEVICE_TEXT_DETECTION);

        // poll waits because the hand-off runs on the handler thread, not the calling one.
        assertEquals(event, sink.poll(10, TimeUnit.SECONDS));
        // eventName (2) = 2 and isThickClient (37); the system info (1) carries the SDK version,
        // "UNKNOWN" when the library ships no version file.
        byte[] proto = event.toByteArray(1, false);
        // 0x0A 0x09 opens system info with nine bytes; inside, 0x22 0x07 is field 4 with seven
        // bytes, the length of UNKNOWN.
        assertArrayEquals(new byte[] {0x0A, 0x09, 0x22, 0x07}, Arrays.copyOf(proto, 4));
        assertEquals("UNKNOWN", new String(proto, 4, 7, StandardCharsets.UTF_8));
        // From offset 11, 0x10 0x02 is the event name 2 and 0xA8 0x02 0x01 is field 37 set to
        // true.
        assertArrayEquals(new byte[] {0x10, 0x02, (byte) 0xA8, 0x02, 0x01}, Arrays.copyOfRange(proto, 11, 16));
        assertTrue(new String(event.toByteArray(0, false), StandardCharsets.UTF_8).contains("\"mlSdkVersion\":\"UNKNOWN\""));
    }

    /** The published MlKitContext would outlive this test in the shared sandbox. */
    @After
    public void forgetMlKitContext() throws Exception {
        MlKitContextTest.forgetInstance();
    }

    @Test
    public void messageFactoryKeepsOneLoggerPerOptionsAndItSendsThroughFirelog() throws Throwable {
        MlKitContextTest.forgetInstance();
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        LogMessageBuilder event = LogMessageBuilder.create(new OptionsBuilder2().setEnabled(true));

        List<Sent> sent = CapturingTransportRuntime.run(() -> {
            ModelLoader logger = MessageFactory.getInstanceForName("vision-text");
            // Equal options share one logger, and another name gets another.
            assertSame(logger, MessageFactory.getInstance(ImageInfo.create("vision-text").build()));
            assertNotSame(logger, MessageFactory.getInstanceForName("vision-other"));
            logger.logEvent(event, ClientInfo.ON_DEVICE_TEXT_DETECT);
            // Draining inside run keeps the send within the capture.
            CountDownLatch drained = new CountDownLatch(1);
            MlKitHandler.getExecutor().execute(drained::countDown);
            try {
                assertTrue(drained.await(10, TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });

        assertEquals(1, sent.size());
        assertEquals("FIREBASE_ML_SDK", sent.get(0).event.getTransportName());
        assertArrayEquals(event.toByteArray(1, false), sent.get(0).event.getEncodedPayload().getBytes());
    }

    @Test
    public void logTimingsSendsLatencyStatsAtMostOnceIn30Seconds() throws Exception {
        BlockingQueue<LogMessageBuilder> sink = new ArrayBlockingQueue<>(2);
        ModelLoader logger = new ModelLoader(sink::add, "vision-text");
        MetadataRecord key = new SessionBuilder().setSource(DeviceInfo.NO_ERROR).setEnabled(true).build();
        List<List<Long>> sent = new ArrayList<>();
        // count, max, min, avg, p25, p50, p75
        AggregatedEventFactory factory = (record, count, stats) -> {
            assertEquals(key, record);
            sent.add(Arrays.asList((long) count, stats.getBlockCount(), stats.getClientCount(), stats.getGaiaIdHash(),
                    stats.getSearchGaiaIdHash(), stats.getLineCount(), stats.getElementCount()));
            return LogMessageBuilder.create(new OptionsBuilder2());
        };
        ClientInfo event = ClientInfo.AGGREGATED_ON_DEVICE_TEXT_DETECTION;

        // The first call is sent at once with its single sample, 40. Calls at 10, 20 and 30
        // seconds gather 30, 10 and 20 without a send, so exactly thirty seconds does not release
        // them.
        logger.logTimings(key, 40L, event, factory);
        for (long ms : new long[] {30L, 10L, 20L}) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
            logger.logTimings(key, ms, event, factory);
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // At 31 seconds the window has passed, and the four samples since the last send go out.
        logger.logTimings(key, 50L, event, factory);

        // Sorted 10, 20, 30, 50 give max 50, min 10, an average of 110 / 4 = 27.5 reported as 27,
        // and quartiles 10, 20 and 30.
        assertEquals(Arrays.asList(Arrays.asList(1L, 40L, 40L, 40L, 40L, 40L, 40L),
                Arrays.asList(4L, 50L, 10L, 27L, 10L, 20L, 30L)), sent);
        assertNotNull(sink.poll(10, TimeUnit.SECONDS));
        // One message reaches the sink per release.
        assertNotNull(sink.poll(10, TimeUnit.SECONDS));
    }
}
