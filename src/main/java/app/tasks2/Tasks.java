package app.tasks2;

import app.tasks.impl.TaskHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Tasks.
 */
public class Tasks {
    private static TaskHelper taskHelper = new TaskHelper();

    /**
     * Blocks the calling thread until the task completes and returns its result.
     * Throws IllegalStateException when called on the main thread.
     */
    public static <TResult> TResult await(Task<TResult> task)
            throws ExecutionException, InterruptedException {
        TaskHelper.assertNotOnMainThread("await must not be called on the UI thread");

        // Already resolved
        if (task.isComplete()) {
            return TaskHelper.getResultOrThrow(task);
        }

        // If the task completes before registration, the listener fires at once. Otherwise it
        // fires through the main executor, so the main thread must run it.
        TaskHelper.CountDownListener<TResult> listener = new TaskHelper.CountDownListener<TResult>();
        task.addOnSuccessListener(listener).addOnFailureListener(listener).continueWith(listener);
        listener.latch.await();

        return TaskHelper.getResultOrThrow(task);
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        // Exceptions thrown by the callable become the task's exception rather than propagating.
        return taskHelper.submit(TaskExecutor.getBackgroundExecutor(), callable);
    }
}
