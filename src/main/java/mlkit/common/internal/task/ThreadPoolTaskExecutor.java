/*
 * ExecutorService backed by a pool with one core thread per available processor. A runnable
 * submitted from a thread that already has a task queue runs on that same thread through the queue
 * instead of going back to the pool. queueHolder keeps the per-thread queue: runWithTaskQueue
 * installs a fresh one before running its runnable, and drain works through queued runnables in
 * FIFO order.
 */
package mlkit.common.internal.task;

import androidx.annotation.RecentlyNonNull;

import app.mlkit.common.logging.DelegatingExecutorService;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolTaskExecutor extends DelegatingExecutorService {

    /**
     * Stays null on threads that never went through runWithTaskQueue; execute relies on that to
     * route their work to the pool.
     */
    static final ThreadLocal<Deque<Runnable>> queueHolder = new ThreadLocal<>();

    private final ThreadPoolExecutor executor;

    @Override
    @RecentlyNonNull
    protected final Object getLock() {
        return this.executor;
    }

    @Override
    @RecentlyNonNull
    protected final ExecutorService delegate() {
        return this.executor;
    }

    static void runWithTaskQueue(Runnable runnable) {
        queueHolder.set(new ArrayDeque<>());
        runnable.run();
    }

    @Override
    public final void execute(@RecentlyNonNull Runnable runnable) {
        // Run inline on a pool thread unless tasks are already nested too deeply
        Deque<Runnable> threadLocalQueue = queueHolder.get();
        // With no queue, or with more than one entry already waiting, the work goes to the pool;
        // otherwise it runs inline on the current thread.
        if (threadLocalQueue == null || threadLocalQueue.size() > 1) {
            // On the pool thread drain reads that thread's own queue, and checkNotNull fails if
            // the thread was never given one.
            this.executor.execute(() -> drain(queueHolder.get(), runnable));
        } else {
            drain(threadLocalQueue, runnable);
        }
    }

    private static void drain(Deque<Runnable> deque, Runnable runnable) {
        Preconditions.checkNotNull(deque);
        // If work is already queued, an outer drain loop on this thread will reach the runnable
        // later, which keeps nested execute calls from recursing. For example, while A runs,
        // execute(B) queues B and returns; after A finishes, B runs. If B then calls execute(C)
        // while the queue holds B and C, D submitted from B goes to the pool.
        deque.add(runnable);
        if (deque.size() > 1) {
            return;
        }
        do {
            runnable.run();
            deque.removeFirst();
            runnable = deque.peekFirst();
        } while (runnable != null);
    }

    public ThreadPoolTaskExecutor() {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Core and maximum sizes are both the processor count and the queue is unbounded, so the
        // pool never grows past that size; allowCoreThreadTimeOut lets idle threads exit after 60
        // seconds.
        this.executor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new WrappingThreadFactory(defaultThreadFactory));
        this.executor.allowCoreThreadTimeOut(true);
    }
}
