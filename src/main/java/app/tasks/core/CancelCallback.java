/*
 * Callback that a CancellationToken runs, through the main-thread executor, once cancellation is
 * requested.
 */
package app.tasks.core;

public interface CancelCallback {
    void onCancel();
}
