package app.tasks.core;

import java.util.concurrent.Executor;

/**
 * Queue entry that reports only failures, posting a FailureDispatch to its executor. Succeeded and
 * cancelled tasks are dropped here, so a FailureListener never sees a cancellation.
 */
final class FailureForwarder<TResult> implements CompletionHandler<TResult> {
    private final Executor executor;
    final Object lock = new Object();
    FailureListener listener;

    public FailureForwarder(Executor executor, FailureListener failureListener) {
        this.executor = executor;
        this.listener = failureListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // A task that is complete but neither successful nor cancelled is one that holds an
        // exception.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureDispatch(this, task));
        }
    }
}
