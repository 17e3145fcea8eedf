/*
 * Producer side of a task. It owns a TaskImpl, exposes it through computeValue, and completes it
 * with a result or an exception. The set methods throw if the task has already finished, while the
 * try methods return false. The token constructor links cancellation of a token to cancellation of
 * this task.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

public class TaskCompletionSource<TResult> {
    /**
     * Package-visible so CancelForwarder can call trySetCanceled, which the public methods do not
     * offer.
     */
    final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    public void setException(@RecentlyNonNull Exception e) {
        this.task.setException(e);
    }

    public void setResult(TResult tresult) {
        this.task.setResult(tresult);
    }

    public boolean trySetException(@RecentlyNonNull Exception e) {
        return this.task.trySetException(e);
    }

    public boolean trySetResult(TResult tresult) {
        return this.task.trySetResult(tresult);
    }

    /**
     * Registers a CancelForwarder with the token, so cancelling the token cancels this task unless
     * it has already finished.
     */
    public TaskCompletionSource(@RecentlyNonNull CancellationToken cancellationToken) {
        cancellationToken.onCanceledRequested(new CancelForwarder(this));
    }

    public Task<TResult> computeValue() {
        return this.task;
    }
}
