/*
 * Models cancellation as a Void task: cancel() completes it, isCancellationRequested reports that
 * completion, and each callback is a success listener on that task.
 */
package app.tasks.core;

final class CancellationTokenImpl extends CancellationToken {
    private final TaskImpl<Void> task = new TaskImpl<>();

    @Override
    public final boolean isCancellationRequested() {
        return this.task.isComplete();
    }

    @Override
    public final CancellationToken onCanceledRequested(CancelCallback cancelCallback) {
        TaskImpl<Void> taskImpl = this.task;
        // A callback added after cancel() still runs, because registration drains at once when the
        // task is already complete.
        taskImpl.addOnSuccessListener(TaskExecutors.mainThread, new SuccessAdapter(this, cancelCallback));
        return this;
    }

    public final void cancel() {
        // trySetResult returns false on a second call, so repeated cancels run the callbacks only
        // once.
        this.task.trySetResult(null);
    }
}
