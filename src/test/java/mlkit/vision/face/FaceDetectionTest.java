package mlkit.vision.face;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.tasks.core.CompleteListener;
import app.tasks.core.Task;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitContextTest;
import mlkit.vision.common.InputImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectionTest {
    @After
    public void forget() throws Exception {
        MlKitContextTest.forgetInstance();
    }

    /** The face module stand-in runs no model, so the image comes back with no faces. */
    @Test
    public void detectorRunsTheImageThroughTheFaceModule() throws Exception {
        MlKitContext.initialize(RuntimeEnvironment.getApplication());
        FaceDetector detector = FaceDetection.getClient(new FaceDetectorOptions.Builder().build());

        Task<List<Face>> task = detector.process(InputImage.fromBitmap(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), 0));
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, (CompleteListener<List<Face>>) t -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        detector.close();
        // The detector's telemetry record holds a shared Play services binding until it idles out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        assertTrue(task.getResult().isEmpty());
    }
}
