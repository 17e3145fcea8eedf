/*
 * Drives text recognition through FaceDetectorFactory.getClient with an anonymous DetectorOptions
 * whose isEnabled flag picks the bundled module or the services one. Both tests render two lines
 * of text with java.awt, copy them into a bitmap and run recognize, reading lines as Contour items
 * and words as Landmark items. The bundled test runs inside CapturingTransportRuntime.run so the
 * sent telemetry can be checked as raw protobuf bytes. MlKitContext must be initialized first, and
 * forget clears it after each test.
 */
package vision.face.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.tasks.core.CompleteListener;
import app.tasks.core.Task;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;
import com.google.android.datatransport.runtime.CapturingTransportRuntime.Sent;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitContextTest;
import mlkit.common.internal.task.MlKitHandler;
import mlkit.vision.common.InputImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectorFactoryTest {
    /**
     * Options of a bundled text module, or of the Play services one; the library name keeps each
     * test's logger to itself.
     */
    private static DetectorOptions options(boolean bundled) {
        // Only isEnabled and getName vary between the two; the mode is fixed at 1 and no executor
        // is supplied.
        return new DetectorOptions() {
            @Override
            public boolean isEnabled() {
                return bundled;
            }

            @Override
            public int getMode() {
                return 1;
            }

            @Override
            public String getName() {
                return bundled ? "text-recognition-test" : "text-recognition-services-test";
            }

            @Override
            public String getDescription() {
                return "";
            }

            @Override
            public String getDisplayName() {
                return "";
            }

            @Override
            public Executor getExecutor() {
                return null;
            }
        };
    }

    /** Two lines of black text on white, drawn with java.awt. */
    private static Bitmap twoLines() {
        // TYPE_INT_RGB has no alpha, so getRGB below gives opaque pixels.
        BufferedImage image = new BufferedImage(400, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 400, 140);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 32));
        // Both strings start at x 20, with baselines at y 50 and 110; 60 pixels apart is more than
        // the 32-point font needs, which the bottom-before-top check below relies on.
        graphics.drawString("Hello world", 20, 50);
        graphics.drawString("Open the door", 20, 110);
        graphics.dispose();
        Bitmap bitmap = Bitmap.createBitmap(400, 140, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(image.getRGB(0, 0, 400, 140, null, 0, 400), 0, 400, 0, 0, 400, 140);
        return bitmap;
    }

    /** The lines of a result, across its blocks. */
    private static List<FaceDetectionResult.Contour> linesOf(FaceDetectionResult result) {
        // Contours are gathered in block order, and the line checks below depend on that order
        // running top to bottom.
        List<FaceDetectionResult.Contour> lines = new ArrayList<>();
        for (FaceDetectionResult.Face block : result.getFaces()) {
            lines.addAll(block.getContours());
        }
        return lines;
    }

    private static FaceDetectionResult recognize(FaceDetector recognizer, Bitmap bitmap) {
        Task<FaceDetectionResult> task = recognizer.detect(InputImage.fromBitmap(bitmap, 0));
        CountDownLatch done = new CountDownLatch(1);
        // The listener runs on the completing thread, so the wait does not need the main looper to
        // turn.
        task.addOnCompleteListener(Runnable::run, (CompleteListener<FaceDetectionResult>) t -> done.countDown());
        await(done);
        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        return task.getResult();
    }

    @After
    public void forget() throws Exception {
        MlKitContextTest.forgetInstance();
    }

    /**
     * Turns the checked InterruptedException into an AssertionError, so recognize declares no
     * checked exception.
     */
    private static void await(CountDownLatch latch) {
        try {
            assertTrue(latch.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The text module reads the image's two lines, each with its words and boxes, and a blank image
     * as a text with no blocks; the call is logged as a detection event and, the first time, as
     * aggregated latency stats.
     */
    @Test
    public void recognizerReadsTheImageThroughTheTextModuleAndLogsTheCall() throws Throwable {
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        List<FaceDetectionResult> results = new ArrayList<>();

        // sent holds the events captured while this block runs and is only read after it returns.
        List<Sent> sent = CapturingTransportRuntime.run(() -> {
            FaceDetector recognizer = FaceDetectorFactory.getClient(options(true));
            results.add(recognize(recognizer, twoLines()));
            results.add(recognize(recognizer, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
            recognizer.close();
            CountDownLatch drained = new CountDownLatch(1);
            // Waits for a marker queued on MlKitHandler's executor after close, giving work queued
            // ahead of it the chance to run while events are still captured.
            MlKitHandler.getExecutor().execute(drained::countDown);
            await(drained);
        });
        // The task's telemetry record holds a shared Play services binding until it idles out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        // Index 0 is the two-line image, index 1 the blank one.
        List<FaceDetectionResult.Contour> lines = linesOf(results.get(0));
        assertEquals(2, lines.size());
        assertEquals("Hello world", lines.get(0).getLabelText());
        assertEquals("Open the door", lines.get(1).getLabelText());
        // Lines come in reading order: the first box ends at or above where the second starts.
        assertTrue(lines.get(0).getBoundingBox().bottom <= lines.get(1).getBoundingBox().top);
        List<FaceDetectionResult.Landmark> words = lines.get(1).getLandmarks();
        // "Open the door" gives three words, so index 2 is the last, door.
        assertEquals(3, words.size());
        assertEquals("door", words.get(2).getLabelText());
        // Each word's box lies inside its line's, and words run left to right: the word at index 1
        // ends at or left of where door begins.
        assertTrue(lines.get(1).getBoundingBox().contains(words.get(2).getBoundingBox()));
        assertTrue(words.get(1).getBoundingBox().right <= words.get(2).getBoundingBox().left);
        // The blank 64 x 64 bitmap gives a result with no blocks, not a failure.
        assertTrue(results.get(1).getFaces().isEmpty());
        // A text event opens with its system info (field 1), then its event name (field 2): 1 the
        // detection event, 2 the aggregated one, which carries its key, count and stats under field
        // 36. (The image itself logs one more event through another logger.)
        List<Integer> names = new ArrayList<>();
        for (Sent event : sent) {
            // proto[0] is the tag of field 1 and proto[1] its length, so 2 + proto[1] is the index
            // of the next tag; this needs that length to fit one varint byte, under 128.
            byte[] proto = event.event.getEncodedPayload().getBytes();
            int at = 2 + proto[1];
            // 0x10 is field 2 with varint wire type, (2 << 3) | 0; events with anything else there
            // are skipped.
            if (proto[at] != 0x10) {
                continue;
            }
            // The name is read as a single byte, which holds for the values 1 and 2 sought here.
            names.add((int) proto[at + 1]);
            if (proto[at + 1] == 2) {
                // Field 36 with wire type 2 has tag (36 << 3) | 2 = 290, which as a varint is 0xA2
                // then 0x02, so the aggregated event's stats must follow its name directly.
                assertEquals((byte) 0xA2, proto[at + 2]);
                assertEquals(0x02, proto[at + 3]);
            }
        }
        // Only the presence of both names is required; order and count are not checked.
        assertTrue(names.toString(), names.contains(1) && names.contains(2));
    }

    /** Options that name no bundled module, with no recent Play services, take the older vision text module. */
    @Test
    public void recognizerReadsTheImageThroughThePlayServicesTextModule() {
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        // options(false) turns isEnabled off, which sends the request to the services module; no
        // events are captured here.
        FaceDetector recognizer = FaceDetectorFactory.getClient(options(false));

        List<FaceDetectionResult.Contour> lines = linesOf(recognize(recognizer, twoLines()));
        recognizer.close();
        // Idles the main looper after close, as the first test does, so delayed work ends before
        // forget clears the context.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        assertEquals(2, lines.size());
        assertEquals("Hello world", lines.get(0).getLabelText());
        assertEquals("Open the door", lines.get(1).getLabelText());
    }
}
