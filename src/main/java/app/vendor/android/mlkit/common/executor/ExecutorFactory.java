/*
 * Creates an executor service from a thread factory and a pool-size argument.
 */
package app.vendor.android.mlkit.common.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory factory, int maxPoolSize);
}
