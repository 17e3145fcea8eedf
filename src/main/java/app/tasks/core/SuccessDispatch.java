/*
 * Runnable that gives a succeeded task's result to the forwarder's SuccessListener while holding
 * the forwarder's lock.
 */
package app.tasks.core;

final class SuccessDispatch implements Runnable {
    final SuccessForwarder forwarder;
    final Task task;

    SuccessDispatch(SuccessForwarder successForwarder, Task task) {
        this.forwarder = successForwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.forwarder.lock) {
            if (this.forwarder.listener != null) {
                // Only scheduled for successful tasks, so getResult finds the task complete, not
                // cancelled and without an exception, and does not throw.
                this.forwarder.listener.onSuccess(this.task.getResult());
            }
        }
    }
}
