/*
 * Cancels a TaskCompletionSource's task when its token fires; if the task has already finished,
 * trySetCanceled returns false and leaves it as it is.
 */
package app.tasks.core;

final class CancelForwarder implements CancelCallback {
    final TaskCompletionSource source;

    CancelForwarder(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override
    public final void onCancel() {
        this.source.task.trySetCanceled();
    }
}
