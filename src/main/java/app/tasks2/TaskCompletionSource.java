/*
 * Producer handle that owns a TaskImpl and completes it, while consumers see only its Task view.
 */
package app.tasks2;

import app.tasks.impl.TaskImpl;

/**
 * TaskCompletionSource.
 *
 * Task 供 Task consumer 使用，TaskCompletionSource 供 Task producer 使用
 *
 * @param <TResult> result type
 */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> impl = new TaskImpl<>();

    public TaskCompletionSource() {
    }


    /**
     * Links the parent's cancellation to the owned task; trySetCanceled does nothing if a result
     * or exception was already set.
     */
    public TaskCompletionSource(TaskBase parent) {
        Runnable runnable = new Runnable() {
            public void run() {
                impl.trySetCanceled();
            }
        };

        parent.register(runnable);
    }

    public Task<TResult> getTask() {
        return impl;
    }

    public void setException(Exception e) {
        impl.setException(e);
    }

    public void setResult(TResult result) {
        impl.setResult(result);
    }
}
