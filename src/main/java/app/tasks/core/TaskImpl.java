/*
 * Task implementation whose state is one completion with a result, an exception or a cancellation,
 * all guarded by lock. Listeners are wrapped in forwarders and queued in ListenerQueue. Each
 * completion path sets its state under the lock and then drains the queue outside it, and each add
 * method enqueues and then drains at once if the task has already finished, so a listener runs
 * whether it is added before or after completion.
 */
package app.tasks.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Set once by the first completion; the set methods throw and the try methods return false
     * after that.
     */
    private boolean completed;
    /**
     * Volatile because isCanceled reads it without taking the lock.
     */
    private volatile boolean cancelled;
    /**
     * Non-null only after a failed completion; getResult uses it to choose between returning and
     * throwing.
     */
    private Exception exception;
    private final Object lock = new Object();
    private final ListenerQueue<TResult> listeners = new ListenerQueue<>();
    private TResult result;

    /**
     * Fails with IllegalStateException while the task is still running.
     */
    private final void checkCompleted() {
        Preconditions.checkState(this.completed, "Task is not yet complete");
    }

    private final void checkNotCancelled() {
        if (this.cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * The exception thrown is built by TaskCompletedException.forTask from this task.
     */
    private final void checkNotCompleted() {
        if (this.completed) {
            throw TaskCompletedException.forTask(this);
        }
    }

    /**
     * Covers listeners added after completion. If the task is still running, the drain at
     * completion will reach the new entry instead.
     */
    private final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.listeners.drain(this);
    }

    public final Task<TResult> addOnFailureListener(Executor executor, FailureListener failureListener) {
        this.listeners.enqueue(new FailureForwarder<>(executor, failureListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(CompleteListener<TResult> completeListener) {
        // One-argument form: the listener is posted to the main thread.
        Executor executor = TaskExecutors.mainThread;
        this.listeners.enqueue(new CompleteForwarder<>(executor, completeListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> completeListener) {
        this.listeners.enqueue(new CompleteForwarder<>(executor, completeListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(FailureListener failureListener) {
        // Delegates to the executor overload with the main thread, so the failure callback arrives
        // on the main looper.
        addOnFailureListener(TaskExecutors.mainThread, failureListener);
        return this;
    }

    @Override
    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.exception;
        }
        return exc;
    }

    /**
     * The checks run in this order: an unfinished task gives IllegalStateException, a cancelled
     * one gives CancellationException, and a failed one gives TaskRuntimeException wrapping the
     * stored exception.
     */
    @Override
    public final TResult getResult() {
        TResult tresult;
        synchronized (this.lock) {
            checkCompleted();
            checkNotCancelled();
            Exception exc = this.exception;
            if (exc == null) {
                tresult = this.result;
            } else {
                throw new TaskRuntimeException(exc);
            }
        }
        return tresult;
    }

    @Override
    public final boolean isCanceled() {
        return this.cancelled;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    /**
     * Example: a cancelled task has completed true and cancelled true, so this returns false even
     * though exception is null.
     */
    @Override
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            z = false;
            if (this.completed && !this.cancelled && this.exception == null) {
                z = true;
            }
        }
        return z;
    }

    public final Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> successListener) {
        this.listeners.enqueue(new SuccessForwarder<>(executor, successListener));
        notifyIfComplete();
        return this;
    }

    /**
     * Throws if the task has already finished. Listeners are drained after the lock is released,
     * so none of them runs while holding this task's lock.
     */
    public final void setResult(TResult tresult) {
        synchronized (this.lock) {
            checkNotCompleted();
            this.completed = true;
            this.result = tresult;
        }
        this.listeners.drain(this);
    }

    /**
     * Example: calling this on a task already cancelled returns false and leaves result unset.
     */
    public final boolean trySetResult(TResult tresult) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = tresult;
        }
        this.listeners.drain(this);
        return true;
    }

    public final boolean trySetException(Exception e) {
        // Checked before locking, so a null argument throws without completing the task.
        Preconditions.checkNotNull(e, "Exception must not be null");
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = e;
        }
        this.listeners.drain(this);
        return true;
    }

    public final void setException(Exception e) {
        Preconditions.checkNotNull(e, "Exception must not be null");
        synchronized (this.lock) {
            checkNotCompleted();
            this.completed = true;
            this.exception = e;
        }
        this.listeners.drain(this);
    }

    /**
     * Leaves exception null, so isSuccessful is false only because of cancelled, and
     * FailureForwarder skips this task.
     */
    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
        }
        this.listeners.drain(this);
        return true;
    }
}
