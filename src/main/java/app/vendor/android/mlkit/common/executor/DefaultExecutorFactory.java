/*
 * Creates bounded thread pools for running tasks off the caller's thread. newExecutor forwards to
 * createExecutor, which builds a pool of fixed size, lets idle threads end, and hides its
 * settings. Work beyond the busy threads waits in an unbounded queue rather than being rejected.
 */
package app.vendor.android.mlkit.common.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory {

    // The requested size is ignored; a single-thread pool is always created.
    @Override
    public final ExecutorService newExecutor(ThreadFactory threadFactory, int maxConcurrentTasks) {
        return createExecutor(1, threadFactory, 9);
    }

    public final ExecutorService createExecutor(int maxSize, ThreadFactory threadFactory, int maxTasksPerThread) {
        // Core and maximum sizes are equal, so the pool never grows past maxSize; the unbounded
        // queue means extra tasks wait instead of being refused.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(maxSize, maxSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets even core threads end after 60 idle seconds, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and change pool
        // settings.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
