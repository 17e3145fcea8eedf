/*
 * Queue entry that reports only successful completions, posting a SuccessDispatch to its executor;
 * failed and cancelled tasks are ignored. The lock field is shared with SuccessDispatch, which
 * reads listener under it.
 */
package app.tasks.core;

import java.util.concurrent.Executor;

final class SuccessForwarder<TResult> implements CompletionHandler<TResult> {
    private final Executor executor;
    final Object lock = new Object();
    SuccessListener<? super TResult> listener;

    public SuccessForwarder(Executor executor, SuccessListener<? super TResult> successListener) {
        this.executor = executor;
        this.listener = successListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // isSuccessful is false for both failed and cancelled tasks, so neither reaches the
        // success listener.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessDispatch(this, task));
        }
    }
}
