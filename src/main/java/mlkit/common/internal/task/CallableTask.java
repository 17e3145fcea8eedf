/*
 * Runs a Callable and settles a TaskCompletionSource with its outcome, so callable work can be
 * handed to an Executor and watched through the completion source's task.
 */
package mlkit.common.internal.task;

import app.tasks.core.TaskCompletionSource;

import mlkit.common.internal.MlKitException;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource listener;
    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource listener = this.listener;
        Object result;
        // An MlKitException reaches the listener unchanged, and any other Exception is wrapped
        // with code 13, so every caught failure arrives as an MlKitException.
        try {
            result = callable.call();
        } catch (MlKitException e) {
            listener.setException(e);
            return;
        } catch (Exception e2) {
            listener.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e2));
            return;
        }
        listener.setResult(result);
    }

    public CallableTask(Callable callable, TaskCompletionSource taskCompletionSource) {
        this.callable = callable;
        this.listener = taskCompletionSource;
    }
}
