/*
 * ThreadFactory decorator that leaves thread creation to the delegate and changes only the body
 * each new thread runs.
 */
package mlkit.common.internal.task;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    @Override
    public final Thread newThread(Runnable runnable) {
        // Each thread from the delegate runs its task through ThreadPoolTaskExecutor.runWithTaskQueue.
        return delegate.newThread(() -> ThreadPoolTaskExecutor.runWithTaskQueue(runnable));
    }
    public  WrappingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

}
