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
    /** Options of a bundled text module; the library name keeps this test's logger to itself. */
    private static final DetectorOptions BUNDLED = new DetectorOptions() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public int getMode() {
            return 1;
        }

        @Override
        public String getName() {
            return "text-recognition-test";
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

    @After
    public void forget() throws Exception {
        MlKitContextTest.forgetInstance();
    }

    private static void await(CountDownLatch latch) {
        try {
            assertTrue(latch.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The text module stand-in runs no model, so the image comes back as a text with no blocks; the
     * call is logged as a detection event and, the first time, as aggregated latency stats.
     */
    @Test
    public void recognizerRunsTheImageThroughTheTextModuleAndLogsTheCall() throws Throwable {
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        List<Task<FaceDetectionResult>> tasks = new ArrayList<>();

        List<Sent> sent = CapturingTransportRuntime.run(() -> {
            FaceDetector recognizer = FaceDetectorFactory.getClient(BUNDLED);
            Task<FaceDetectionResult> task = recognizer.detect(InputImage.fromBitmap(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), 0));
            CountDownLatch done = new CountDownLatch(1);
            task.addOnCompleteListener(Runnable::run, (CompleteListener<FaceDetectionResult>) t -> done.countDown());
            await(done);
            recognizer.close();
            CountDownLatch drained = new CountDownLatch(1);
            MlKitHandler.getExecutor().execute(drained::countDown);
            await(drained);
            tasks.add(task);
        });
        // The task's telemetry record holds a shared Play services binding until it idles out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        Task<FaceDetectionResult> task = tasks.get(0);
        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        assertTrue(task.getResult().getFaces().isEmpty());
        // A text event opens with its system info (field 1), then its event name (field 2): 1 the
        // detection event, 2 the aggregated one, which carries its key, count and stats under field
        // 36. (The image itself logs one more event through another logger.)
        List<Integer> names = new ArrayList<>();
        for (Sent event : sent) {
            byte[] proto = event.event.getEncodedPayload().getBytes();
            int at = 2 + proto[1];
            if (proto[at] != 0x10) {
                continue;
            }
            names.add((int) proto[at + 1]);
            if (proto[at + 1] == 2) {
                assertEquals((byte) 0xA2, proto[at + 2]);
                assertEquals(0x02, proto[at + 3]);
            }
        }
        assertTrue(names.toString(), names.contains(1) && names.contains(2));
    }
}
