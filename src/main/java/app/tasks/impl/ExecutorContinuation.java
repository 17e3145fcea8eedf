/*
 * Adapts a Continuation to a task's completion callback: whatever the outcome (success, exception
 * or cancellation), the continuation is handed the finished task on the given executor rather than
 * on the completing thread.
 */
package app.tasks.impl;

import app.tasks2.Continuation;
import app.tasks2.OnCompleteListener;
import app.tasks2.Task;

import java.util.concurrent.Executor;

/**
 * ExecutorContinuation.
 *
 * @param <TResult> result type
 */
public final class ExecutorContinuation<TResult> implements OnCompleteListener<TResult> {

    private final Object lock = new Object();
    Executor executor;
    private Continuation<TResult> continuation;

    ExecutorContinuation(Executor executor, Continuation<TResult> continuation) {
        this.executor = executor;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        executor.execute(new Runnable() {
            public final void run() {
                // Runs of this wrapper are serialized on its own lock, so the continuation never
                // sees two overlapping calls from it.
                synchronized (lock) {
                    if (continuation != null) {
                        continuation.onComplete(task);
                    }
                }
            }
        });
    }

}
