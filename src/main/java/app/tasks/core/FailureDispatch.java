/*
 * Runnable that passes a failed task's exception to the forwarder's FailureListener while holding
 * the forwarder's lock.
 */
package app.tasks.core;

import com.google.android.gms.common.internal.Preconditions;

final class FailureDispatch implements Runnable {
    final FailureForwarder forwarder;
    final Task task;

    FailureDispatch(FailureForwarder failureForwarder, Task task) {
        this.forwarder = failureForwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.forwarder.lock) {
            if (this.forwarder.listener != null) {
                // FailureForwarder schedules this only for a task that is neither successful nor
                // cancelled, so an exception is present and the null check passes.
                this.forwarder.listener.onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
