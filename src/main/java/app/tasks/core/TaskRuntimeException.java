/*
 * Unchecked wrapper that getResult throws around a task's stored failure.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(@RecentlyNonNull Throwable th) {
        super(th);
    }
}
