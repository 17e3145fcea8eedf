package mlkit.common.internal.task;

/**
 * Wraps a task so the serial executor is released and the next queued task started even when the
 * task throws.
 */
public final class ScopedRunnable implements Runnable {
    public final SerialExecutor serialExecutor;
    public final Runnable task;
    @Override
    public final void run() {
        SerialExecutor executor = serialExecutor;
        Runnable runnable = task;
        // The scope marks this thread as running and schedules the next task when closed.
        try (ThreadScope scope = new ThreadScope(executor, null)) {
            runnable.run();
        }
    }

    public ScopedRunnable(SerialExecutor serialExecutor, Runnable runnable) {
        this.serialExecutor = serialExecutor;
        this.task = runnable;
    }
}
