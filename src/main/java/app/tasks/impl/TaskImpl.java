/*
 * Holds one task outcome (a result, an exception or cancellation), set once under a shared lock,
 * and fans it out to completion listeners. Listeners added before completion are queued and run in
 * order of addition by the setter that completes the task, while it still holds the lock;
 * listeners added later run at once on the adding thread. Each add and continue method wraps the
 * callback in an executor adapter, defaulting to the main-thread executor.
 */
package app.tasks.impl;

import app.tasks2.Continuation;
import app.tasks2.OnCompleteListener;
import app.tasks2.OnFailureListener;
import app.tasks2.OnSuccessListener;
import app.tasks2.Task;
import app.tasks2.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * TaskImpl.
 *
 * @param <TResult> result type
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private boolean completed;
    private Exception exception;
    private TResult result;
    /**
     * Volatile because isCanceled reads it without taking the lock.
     */
    private volatile boolean canceled;

    private List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    private void notifyListeners() {
        synchronized (lock) {
            for (OnCompleteListener<TResult> listener : listeners) {
                // Unchecked exceptions propagate unchanged and checked ones are wrapped; either
                // way the remaining listeners are skipped and the exception escapes the setter
                // that completed the task.
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // Dropping the list is safe because addCompletionListener checks completed before
            // touching it, and completed is already true here.
            listeners = null;
        }
    }

    // Registers the listener, or calls it at once if the task is already complete
    private Task<TResult> addCompletionListener(OnCompleteListener<TResult> listener) {
        boolean completed;
        synchronized (lock) {
            completed = isComplete();
            if (!completed) {
                listeners.add(listener);
            }
        }

        // Runs after the lock is released, on the thread that added the listener.
        if (completed) {
            listener.onComplete(this);
        }
        return this;
    }

    @Override
    public final Task<TResult> continueWith(Continuation<TResult> continuation) {
        // Listeners added through these single-argument overloads go through the main-thread
        // executor, so their callbacks are posted to the main looper.
        return continueWith(TaskExecutor.getMainExecutor(), continuation);
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutor.getMainExecutor(), listener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        return addOnSuccessListener(TaskExecutor.getMainExecutor(), listener);
    }

    @Override
    public final Exception getException() {
        synchronized(lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized(lock) {
            // A failed task throws with the stored exception as cause; a canceled or incomplete
            // task returns the current result, which is null unless set.
            if (exception != null) {
                throw new RuntimeException(exception);
            }

            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isComplete() {
        synchronized(lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized(lock) {
            // Example: setResult(null) still yields a successful task, since only completion,
            // cancellation and a stored exception are checked.
            return completed && !isCanceled() && exception == null;
        }
    }

    public final void setException(Exception result) {
        synchronized(lock) {
            // Only the first of setException, setResult and trySetCanceled takes effect; later
            // calls return silently.
            if (completed) {
                return;
            }

            completed = true;
            this.exception = result;

            // Wakes any thread waiting on the lock's monitor before listeners run.
            lock.notifyAll();
            notifyListeners();
        }
    }

    public final void setResult(TResult result) {
        synchronized(lock) {
            if (completed) {
                return;
            }

            completed = true;
            this.result = result;

            lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * Unlike the setters, reports whether this call was the one that completed the task.
     */
    public final boolean trySetCanceled() {
        synchronized(lock) {
            if (completed) {
                return false;
            }

            completed = true;
            this.canceled = true;
            lock.notifyAll();
            notifyListeners();

            return true;
        }
    }

    /**
     * @see ExecutorOnSuccessListener
     */
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
        return addCompletionListener(new ExecutorOnSuccessListener<TResult>(executor, listener));
    }

    /**
     * @see ExecutorOnFailureListener
     */
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addCompletionListener(new ExecutorOnFailureListener<TResult>(executor, listener));
    }

    /**
     * @see ExecutorContinuation
     */
    public final Task<TResult> continueWith(Executor executor, Continuation<TResult> continuation) {
        return addCompletionListener(new ExecutorContinuation<TResult>(executor, continuation));
    }

}
