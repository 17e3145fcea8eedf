/*
 * Pairs a runnable with the executor it must run on while it waits in SerialExecutor's queue.
 */
package mlkit.common.internal.task;

import java.util.concurrent.Executor;

final class QueuedTask {
    final Executor executor;
    final Runnable task;

    QueuedTask(Executor executor, Runnable runnable, UnusedPlaceholder unusedPlaceholder) {
        this.executor = executor;
        this.task = runnable;
    }
}
