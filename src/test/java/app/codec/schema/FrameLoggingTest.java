/*
 * Checks that constructing InputImage objects sends Firelog events through the data-transport
 * runtime, at most once per thirty seconds for repeated images. The test publishes a fresh
 * MlKitContext, then builds two NV21 buffer images and, after moving the Robolectric clock past
 * the window, a bitmap image, all inside CapturingTransportRuntime.run so every send is captured
 * in order. Logging runs on the ML Kit handler thread, so drainHandler is called before the clock
 * moves and before the capture ends. The proto payloads are decoded with
 * LogEventEncodingTest.parse and checked field by field.
 */
package app.codec.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;
import com.google.android.datatransport.runtime.CapturingTransportRuntime.Sent;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitContextTest;
import mlkit.common.internal.task.MlKitHandler;
import mlkit.vision.common.InputImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class FrameLoggingTest {

    /** Waits until the ML Kit handler thread has run everything posted before. */
    private static void drainHandler() {
        CountDownLatch done = new CountDownLatch(1);
        MlKitHandler.getExecutor().execute(done::countDown);
        try {
            // The ten-second bound turns a stuck handler into a test failure instead of a hang.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The published MlKitContext would outlive this test in the shared sandbox. */
    @After
    public void tearDown() throws Exception {
        MlKitContextTest.forgetInstance();
    }

    @Test
    public void imageConstructionIsLoggedOncePerThirtySeconds() throws Throwable {
        // Clearing a context left by an earlier test lets initialize publish a fresh one, whose
        // instance id the payload is later checked against.
        MlKitContextTest.forgetInstance();
        Context app = RuntimeEnvironment.getApplication();
        String instanceId = MlKitContext.initialize(app).get(InstanceIdProvider.class).getInstanceId();

        List<Sent> sent = CapturingTransportRuntime.run(() -> {
            MlLogger logger = DetectorRegistry.getDefault("vision-common");
            assertSame(logger, DetectorRegistry.getInstance(DetectorOptions.create("vision-common").build()));
            // A 640 by 480 NV21 image takes 460800 bytes, 1.5 bytes per pixel; the second
            // identical construction falls in the same window and is expected to be dropped.
            InputImage.fromByteBuffer(ByteBuffer.allocate(460800), 640, 480, 90, ImageFormat.NV21);
            InputImage.fromByteBuffer(ByteBuffer.allocate(460800), 640, 480, 90, ImageFormat.NV21);
            // Draining first lets the two buffer events be handled while the clock still reads the
            // same time.
            drainHandler();
            // One millisecond past thirty seconds, so the bitmap image is logged again.
            ShadowSystemClock.advanceBy(Duration.ofMillis(30001));
            InputImage.fromBitmap(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), 0);
            drainHandler();
        });

        assertEquals(2, sent.size());
        assertEquals("FIREBASE_ML_SDK", sent.get(0).event.getTransportName());
        assertEquals("proto", sent.get(0).event.getEncodedPayload().getEncoding().getName());
        List<LogEventEncodingTest.Field> event = LogEventEncodingTest.parse(sent.get(0).event.getEncodedPayload().getBytes());
        // systemInfo: package, app version, library version, schema version ("NA"), locales, instance id, clearcut client, build level.
        List<LogEventEncodingTest.Field> systemInfo = LogEventEncodingTest.parse(event.get(0).bytes);
        StringBuilder numbers = new StringBuilder();
        for (LogEventEncodingTest.Field field : systemInfo) {
            numbers.append(field.number).append(' ');
        }
        // Locale fields repeat once per configured locale, so any run of 8s is accepted; the
        // joined numbers form the failure message to show the actual order.
        assertTrue(numbers.toString(), numbers.toString().matches("1 2 4 5 (8 )+9 10 13 "));
        assertEquals(app.getPackageName(), systemInfo.get(0).text());
        // The instance id comes third from the end, before fields 10 and 13.
        assertEquals(instanceId, systemInfo.get(systemInfo.size() - 3).text());
        assertEquals(10, systemInfo.get(systemInfo.size() - 1).varint);
        assertEquals(EnvelopeHeader.INPUT_IMAGE_CONSTRUCTION.getCount(), event.get(1).varint);
        List<LogEventEncodingTest.Field> frame = LogEventEncodingTest.parse(event.get(2).bytes);
        // The clock stands still while the image is built, so durationMs (field 1) is 0 and left out.
        long[] values = {EventMetadata.BYTEBUFFER.getCount(), EventOptions.NV21.getCount(), 460800, 640, 480, 90};
        assertEquals(values.length, frame.size());
        for (int i = 0; i < values.length; i++) {
            // Field numbers run on from 2 without gaps, one per expected value.
            assertEquals(i + 2, frame.get(i).number);
            assertEquals(values[i], frame.get(i).varint);
        }
        List<LogEventEncodingTest.Field> bitmapFrame = LogEventEncodingTest.parse(
                LogEventEncodingTest.parse(sent.get(1).event.getEncodedPayload().getBytes()).get(2).bytes);
        assertEquals(EventMetadata.BITMAP.getCount(), bitmapFrame.get(0).varint);
        assertEquals(EventOptions.BITMAP.getCount(), bitmapFrame.get(1).varint);
        // Index 3 is the width of 64, after source, format and byte size, in the same order as the
        // buffer frame.
        assertEquals(64, bitmapFrame.get(3).varint);
    }
}
