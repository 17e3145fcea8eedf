/*
 * Each client wraps one shared Processor and one executor. Construction acquires the detector and
 * queues the initial task under the client's cancellation token. Every processBase call queues
 * detector.process on the same executor under that token. close runs once: it cancels the token,
 * then releases the detector on the executor. processBase and close synchronize on the client, so
 * no task is queued after close has set the flag.
 */
package com.google.mlkit.vision.common.internal;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tasks.core.CancellationSource;
import app.tasks.core.Task;
import app.tasks.core.Tasks;
import mlkit.common.internal.MlKitException;
import mlkit.common.internal.task.Processor;
import mlkit.vision.common.InputImage;

/**
 * Base of the vision clients: holds one detector (a Processor shared by the clients with the same
 * options) and runs each image through it on the client's executor. Creating a client takes a
 * reference on the detector and queues its loading; close cancels what is pending and gives the
 * reference back.
 */
public class MobileVisionBase<DetectionResultT> implements Closeable, LifecycleObserver {
    /** Read by EmptyCallable; not otherwise used. */
    static int OooO0o0_3;

    /**
     * Set once by close and never cleared; after that, processBase only returns failed tasks.
     */
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private final Processor<DetectionResultT, InputImage> detector;
    /**
     * One token source per client, shared by the initial task and every process task, so a single
     * cancel covers all of them.
     */
    private final CancellationSource cancellationSource = new CancellationSource();
    private final Executor executor;

    public MobileVisionBase(@RecentlyNonNull Processor<DetectionResultT, InputImage> detector, @RecentlyNonNull Executor executor) {
        this.detector = detector;
        this.executor = executor;
        // The reference is taken before the first task is queued, so the detector is held while
        // that task is pending; close gives it back.
        detector.acquire();
        detector.runTask(executor, EmptyCallable.INSTANCE, cancellationSource.getToken());
    }

    @RecentlyNonNull
    public synchronized Task<DetectionResultT> processBase(@RecentlyNonNull final InputImage image) {
        Preconditions.checkNotNull(image, "InputImage can not be null");
        // A closed client returns a failed task with code 14 instead of throwing, so callers see
        // the error through the Task.
        if (closed.get()) {
            return Tasks.forException(new MlKitException("This detector is already closed!", 14));
        }
        // The image is captured by the lambda and processed on the executor, not on the calling
        // thread.
        return detector.runTask(executor, () -> detector.process(image), cancellationSource.getToken());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes the second and later close calls return at once, so the detector is
        // released only once per client.
        if (closed.getAndSet(true)) {
            return;
        }
        // Cancels pending work before handing the detector reference back.
        cancellationSource.cancel();
        detector.release(executor);
    }
}
