/*
 * Helpers behind blocking and submitting: reading a finished task's outcome, refusing the Android
 * main thread, a latch-backed callback usable as success, failure and continuation listener at
 * once, and running a Callable on an executor as a Task.
 */
package app.tasks.impl;

import app.tasks2.Continuation;
import app.tasks2.OnFailureListener;
import app.tasks2.OnSuccessListener;
import app.tasks2.Task;
import app.tasks2.TaskCompletionSource;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * TaskHelper.
 */
public final class TaskHelper {

    public static <T> T getResultOrThrow(Task<T> task) throws ExecutionException {
        // Any non-successful task throws here, incomplete or canceled ones included; a canceled
        // TaskImpl has no exception, so the cause is then null.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static void assertNotOnMainThread(String errorMessage) {
        // A thread with no looper gets null here, which never equals the main looper, so plain
        // worker threads pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * The latch starts at one, so whichever callback fires first releases waiters; later countDown
     * calls on a latch already at zero do nothing.
     */
    public static final class CountDownListener<T> implements OnFailureListener, OnSuccessListener<T>, Continuation<T> {
        public final CountDownLatch latch;

        public CountDownListener() {
            latch = new CountDownLatch(1);
        }

        public final void onFailure(Exception exception) {
            latch.countDown();
        }


        public final void onSuccess(T result) {
            latch.countDown();
        }

        public final void onComplete(Task<T> task) {
            latch.countDown();
        }

    }

    public final <TResult> Task<TResult> submit(final Executor backgroundExecutor, final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> tsc = new TaskCompletionSource<TResult>();

        try {
            backgroundExecutor.execute(new java.lang.Runnable() {
                public final void run() {
                    try {
                        tsc.setResult(callable.call());
                    } catch(Exception e) {
                        tsc.setException(e);
                    }
                }
            });
        } catch(Exception e) {
            // Reached when execute itself throws, such as on a rejected submission, so the caller
            // gets a failed task instead of an exception.
            tsc.setException(e);
        }

        return tsc.getTask();
    }

}
