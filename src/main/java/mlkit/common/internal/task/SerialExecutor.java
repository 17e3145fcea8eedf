/*
 * A lock-guarded flag tracks whether a task is in flight, and new tasks queue while it is set.
 * Each task is wrapped in ScopedRunnable, whose ThreadScope records the running thread. On close
 * it calls scheduleNext, which starts the queued successor or clears the flag once the queue is
 * empty.
 */
package mlkit.common.internal.task;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

// Runs the submitted tasks one after another, each on the executor it was submitted with.
public class SerialExecutor  {
    private boolean running;
    private final Object lock = new Object();
    private final Queue<QueuedTask> tasks = new ArrayDeque<>();
    final AtomicReference<Thread> runningThread = new AtomicReference<>();

    final void scheduleNext() {
        QueuedTask remove;
        synchronized (this.lock) {
            if (this.tasks.isEmpty()) {
                this.running = false;
                return;
            }
            remove = this.tasks.remove();
        }
        runTask(remove.executor, remove.task);
    }

    private final void runTask(Executor executor, Runnable runnable) {
        ScopedRunnable scopedRunnable = new ScopedRunnable(this, runnable);
        try {
            executor.execute(scopedRunnable);
        } catch (RejectedExecutionException unused) {
            // A rejected task is dropped and the next queued one is tried, so one refusal does not
            // stall the queue.
            scheduleNext();
        }
    }

    public void execute(@RecentlyNonNull Executor executor, @RecentlyNonNull Runnable runnable) {
        synchronized (this.lock) {
            if (this.running) {
                this.tasks.add(new QueuedTask(executor, runnable, null));
                return;
            }
            this.running = true;
        }
        runTask(executor, runnable);
    }
}
