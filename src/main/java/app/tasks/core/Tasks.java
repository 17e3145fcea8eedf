/*
 * Factory for tasks that are already finished: cancelled() returns a cancelled task and
 * forException a failed one. Listeners added later still run through notifyIfComplete.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

public final class Tasks {
    public static <TResult> Task<TResult> cancelled() {
        TaskImpl<TResult> taskImpl = new TaskImpl<>();
        taskImpl.trySetCanceled();
        return taskImpl;
    }

    public static <TResult> Task<TResult> forException(@RecentlyNonNull Exception exc) {
        TaskImpl<TResult> taskImpl = new TaskImpl<>();
        // Throws if exc is null, because setException checks its argument before completing.
        taskImpl.setException(exc);
        return taskImpl;
    }
}
