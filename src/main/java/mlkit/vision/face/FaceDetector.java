package mlkit.vision.face;

import app.tasks.core.Task;
import mlkit.vision.common.InputImage;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.List;

/** Interface for ML Kit face detection API. */
public interface FaceDetector extends Closeable, LifecycleObserver {

    /**
     * Detects faces in the input image.
     *
     * @param inputImage the input image {@link InputImage}.
     * @return a {@link Task} with the detected faces.
     */
     Task<List<Face>> process(@RecentlyNonNull InputImage inputImage);

    /** {@inheritDoc} */

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close();
}
