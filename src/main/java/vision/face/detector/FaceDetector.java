/*
 * Contract for a face detector: detect turns an InputImage into an asynchronous Task of
 * FaceDetectionResult, and close is bound to ON_DESTROY, so a detector registered as a lifecycle
 * observer is closed when its owner is destroyed.
 */
package vision.face.detector;

import mlkit.vision.common.InputImage;

import app.tasks.core.Task;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface FaceDetector extends Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    Task<FaceDetectionResult> detect(@RecentlyNonNull InputImage inputImage);
}
