/*
 * Adapts an OnFailureListener to a task's completion callback, forwarding the task's exception on
 * the given executor only when the task ended neither successfully nor canceled.
 */
package app.tasks.impl;

import app.tasks2.OnCompleteListener;
import app.tasks2.OnFailureListener;
import app.tasks2.Task;

import java.util.concurrent.Executor;

/**
 * ExecutorOnFailureListener.
 */
public final class ExecutorOnFailureListener<TResult> implements OnCompleteListener<TResult> {

    private final Object lock = new Object();
    private Executor executor;
    private OnFailureListener failureListener;

    ExecutorOnFailureListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.failureListener = listener;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // A canceled task also stops here, so it never reaches the failure listener even though
        // TaskImpl stores no exception for it.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }

        executor.execute(new Runnable() {
            public final void run() {
                synchronized (lock) {
                    if (failureListener != null) {
                        failureListener.onFailure(task.getException());
                    }
                }
            }
        });
    }

}
