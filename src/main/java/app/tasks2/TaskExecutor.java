/*
 * Process-wide holder of the executors that tasks use: a background pool for submitted work and
 * the shared main-thread executor that listener registration defaults to.
 */
package app.tasks2;

import app.tasks.impl.ExecutorPools;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * TaskExecutor.
 */
public final class TaskExecutor {

    private static final TaskExecutor instance = new TaskExecutor();

    /**
     * Built once when the class loads; its idle threads, core ones included, time out, so the pool
     * can shrink to no threads.
     */
    private final ExecutorService backgroundExecutor = ExecutorPools.newBackgroundExecutor();

    private final Executor directExecutor = new DirectExecutor();

    private final Executor mainExecutor = ExecutorPools.getMainExecutor();

    private TaskExecutor() {
    }

    static ExecutorService getBackgroundExecutor() {
        return instance.backgroundExecutor;
    }

    /**
     * Returns a shared Executor that always runs on the main thread.
     */
    public static Executor getMainExecutor() {
        return instance.mainExecutor;
    }

    static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable r) {
            r.run();
        }
    }

}
