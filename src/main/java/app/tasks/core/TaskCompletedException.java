package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

/**
 * Thrown by setResult and setException when the task already holds an outcome; the message names
 * that outcome, and a failed task's exception is the cause.
 */
public final class TaskCompletedException extends IllegalStateException {
    private TaskCompletedException(String message, Throwable cause) {
        super(message, cause);
    }

    @RecentlyNonNull
    public static TaskCompletedException forTask(@RecentlyNonNull Task<?> task) {
        Exception failure = task.getException();
        String outcome;
        if (failure != null) {
            outcome = "failure";
        } else if (task.isCanceled()) {
            outcome = "cancellation";
        } else {
            outcome = "result " + task.getResult();
        }
        return new TaskCompletedException("Task is already complete with " + outcome, failure);
    }
}
