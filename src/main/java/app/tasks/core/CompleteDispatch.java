/*
 * Runnable that hands a finished task to its CompleteForwarder's listener on the forwarder's
 * executor, holding the forwarder's lock while the listener runs.
 */
package app.tasks.core;

final class CompleteDispatch implements Runnable {
    final CompleteForwarder forwarder;
    final Task task;

    CompleteDispatch(CompleteForwarder completeForwarder, Task task) {
        this.forwarder = completeForwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.forwarder.lock) {
            // The listener is read again under the lock because the executor may run this task
            // some time after it was scheduled.
            if (this.forwarder.listener != null) {
                this.forwarder.listener.onComplete(this.task);
            }
        }
    }
}
