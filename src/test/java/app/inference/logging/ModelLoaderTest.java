package app.inference.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;
import com.google.android.datatransport.runtime.CapturingTransportRuntime.Sent;

import java.nio.charset.StandardCharsets;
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

@RunWith(RobolectricTestRunner.class)
public class ModelLoaderTest {

    @Test
    public void loggedEventIsNamedStampedAndHandedToTheSinkOnTheHandlerThread() throws Exception {
        BlockingQueue<LogMessageBuilder> sink = new ArrayBlockingQueue<>(1);
        ModelLoader logger = new ModelLoader(sink::add, "vision-text");
        LogMessageBuilder event = LogMessageBuilder.create(new OptionsBuilder2().setEnabled(true));

        logger.logEvent(event, ClientInfo.AGGREGATED_ON_DEVICE_TEXT_DETECTION);

        assertEquals(event, sink.poll(10, TimeUnit.SECONDS));
        // eventName (2) = 2 and isThickClient (37); the system info (1) carries the SDK version,
        // "UNKNOWN" when the library ships no version file.
        byte[] proto = event.toByteArray(1, false);
        assertArrayEquals(new byte[] {0x0A, 0x09, 0x22, 0x07}, Arrays.copyOf(proto, 4));
        assertEquals("UNKNOWN", new String(proto, 4, 7, StandardCharsets.UTF_8));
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
            assertSame(logger, MessageFactory.getInstance(ImageInfo.create("vision-text").build()));
            assertNotSame(logger, MessageFactory.getInstanceForName("vision-other"));
            logger.logEvent(event, ClientInfo.ON_DEVICE_TEXT_DETECT);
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
}
