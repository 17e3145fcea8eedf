/*
 * Executor that runs each runnable at once, on the thread that calls execute.
 */
package app.tasks.core;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
