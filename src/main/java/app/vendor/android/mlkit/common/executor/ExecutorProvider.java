/*
 * Holds the executor factory shared across the process, starting with the default single-thread
 * factory.
 */
package app.vendor.android.mlkit.common.executor;

public final class ExecutorProvider {
    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

    /**
     * Volatile so that every thread reading getFactory sees the latest value written.
     */
    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
