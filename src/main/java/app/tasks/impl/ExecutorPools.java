package app.tasks.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorPools {
    private static final ExecutorPools instance = new ExecutorPools();

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, the core pool is 5 threads and the maximum is 9.
     */
    private  static final int corePoolSize = cpuCount + 1;
    private static final int maxPoolSize = cpuCount * 2 + 1;

    private final Executor mainThreadExecutor = new MainThreadExecutor();

    /**
     * Creates a new thread pool whose idle threads, core ones included, time out after one second.
     */
    public static ExecutorService newBackgroundExecutor() {
        // The queue is unbounded, so extra work waits in it. The pool does not add threads beyond
        // corePoolSize.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle core threads also exit after one second, so an idle pool drops to zero threads.
        executor.allowCoreThreadTimeOut(true);

        return executor;
    }

    /**
     * Returns a shared Executor that always runs on the main thread.
     */
    public static Executor getMainExecutor() {
        return instance.mainThreadExecutor;
    }

    static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable r) {
            // post only queues r on the main looper and returns without waiting for it to run.
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

}
