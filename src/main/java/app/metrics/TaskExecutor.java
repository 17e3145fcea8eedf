/*
 * All tasks share one background thread, so a task's process starts only after the previous task's
 * process has finished. The postProcess calls queue on the main looper in that same order.
 */
package app.metrics;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs AsyncTasks.Task instances one at a time on a background thread, handing each on to the
 * main thread for its postProcess step.
 */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static void execute(final AsyncTasks.Task task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.process();
                } finally {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            task.postProcess();
                        }
                    });
                }
            }
        });
    }
}
