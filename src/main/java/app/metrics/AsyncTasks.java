/*
 * Only holds Task: subclasses must implement process and may override postProcess, whose default
 * does nothing.
 */
package app.metrics;

/**
 * Background work in two steps: process runs off the main thread, then postProcess runs on the
 * main thread with its result. TaskExecutor runs them.
 */
public final class AsyncTasks {
    /**
     * No instances; the class only namespaces Task.
     */
    private AsyncTasks() {
    }

    public abstract static class Task {
        /** The work itself, run on the background thread. */
        public abstract void process();

        /** Runs on the main thread once process has returned. */
        public void postProcess() {
        }
    }
}
