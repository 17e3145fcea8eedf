/*
 * Queue entry that passes every finished task, whether it succeeded, failed or was cancelled, to a
 * CompleteListener. It posts a CompleteDispatch to its executor, and that dispatch reads listener
 * under this forwarder's shared lock.
 */
package app.tasks.core;

import java.util.concurrent.Executor;

final class CompleteForwarder<TResult> implements CompletionHandler<TResult> {
    private final Executor executor;
    final Object lock = new Object();
    CompleteListener<TResult> listener;

    public CompleteForwarder(Executor executor, CompleteListener<TResult> completeListener) {
        this.executor = executor;
        this.listener = completeListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Scheduled outside the lock so that a direct executor, which runs the task inline, can
        // take the lock inside CompleteDispatch.
        this.executor.execute(new CompleteDispatch(this, task));
    }
}
