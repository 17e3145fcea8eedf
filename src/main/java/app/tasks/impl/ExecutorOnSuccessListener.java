/*
 * Adapts an OnSuccessListener to a task's completion callback, passing the result on the given
 * executor only for tasks that completed successfully and were not canceled.
 */
package app.tasks.impl;

import app.tasks2.OnCompleteListener;
import app.tasks2.OnSuccessListener;
import app.tasks2.Task;

import java.util.concurrent.Executor;

/**
 * ExecutorOnSuccessListener.
 *
 * @param <TResult> result type
 */
public final class ExecutorOnSuccessListener<TResult> implements OnCompleteListener<TResult> {

    private final Object lock = new Object();
    private Executor executor;
    private OnSuccessListener<TResult> successListener;

    ExecutorOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
        this.executor = executor;
        this.successListener = listener;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // The check runs on the completing thread before anything is queued, so failed or canceled
        // tasks never cost an executor run.
        if (!task.isSuccessful() || task.isCanceled()) {
            return;
        }

        executor.execute(new Runnable() {
            public final void run() {
                synchronized (lock) {
                    if (successListener != null) {
                        successListener.onSuccess(task.getResult());
                    }
                }
            }
        });
    }

}
