/*
 * Public read-only view of an asynchronous result: callers attach completion or failure listeners
 * and query the task's state. TaskImpl implements it, and producers complete it through
 * TaskCompletionSource.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    /**
     * In TaskImpl this overload delivers on the main-thread executor.
     */
    public abstract Task<TResult> addOnCompleteListener(@RecentlyNonNull CompleteListener<TResult> completeListener);

    public abstract Task<TResult> addOnCompleteListener(@RecentlyNonNull Executor executor, @RecentlyNonNull CompleteListener<TResult> completeListener);

    public abstract Task<TResult> addOnFailureListener(@RecentlyNonNull FailureListener failureListener);

    @RecentlyNullable
    public abstract Exception getException();

    /**
     * In TaskImpl this throws if the task is unfinished, was cancelled, or holds an exception.
     */
    @RecentlyNonNull
    public abstract TResult getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    /**
     * True only when the task is complete, not cancelled and has no exception.
     */
    public abstract boolean isSuccessful();
}
