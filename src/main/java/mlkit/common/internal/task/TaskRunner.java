/*
 * Reference-counted base for work that needs a lazily loaded resource. Callers acquire before
 * running tasks. Each runTask queues a callable on taskQueue, and the first queued task that finds
 * the resource unloaded calls load. release decrements the count through the same queue, then
 * calls onRelease and clears the loaded flag when the count reaches zero. Cancellation tokens are
 * checked at each stage, so a cancelled request yields a cancelled Task rather than a result or an
 * error.
 */
package mlkit.common.internal.task;

import androidx.annotation.RecentlyNonNull;

import app.tasks.core.CancellationSource;
import app.tasks.core.CancellationToken;
import app.tasks.core.Task;
import app.tasks.core.TaskCompletionSource;
import app.tasks.core.Tasks;

import com.google.android.gms.common.internal.Preconditions;

import mlkit.common.internal.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskRunner {
    /**
     * Counts acquire calls not yet matched by a processed release.
     */
    private final AtomicInteger refCount = new AtomicInteger(0);

    @RecentlyNonNull
    protected final SerialExecutor taskQueue = new SerialExecutor();
    /**
     * True once load has succeeded; cleared again when the last release runs.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    public abstract void load() throws MlKitException;

    public void acquire() {
        this.refCount.incrementAndGet();
    }

    @RecentlyNonNull
    public <T> Task<T> runTask(@RecentlyNonNull Executor executor, @RecentlyNonNull final Callable<T> callable, @RecentlyNonNull final CancellationToken cancellationToken) {
        // Running without a prior acquire fails with IllegalArgumentException.
        Preconditions.checkArgument(this.refCount.get() > 0);
        // A token that is already cancelled short-circuits to a cancelled Task without queueing
        // anything.
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.cancelled();
        }
        final CancellationSource cancellationSource = new CancellationSource();
        // The completion source is tied to an internal token, so calling cancellationSource.cancel
        // cancels the returned Task rather than failing it.
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>(cancellationSource.getToken());
        this.taskQueue.execute(new ReportingExecutor(executor, cancellationToken, cancellationSource, taskCompletionSource), () -> {
            // Cancellation is checked before load, before the call, after the call and on failure,
            // so a cancel at any point yields a cancelled Task and drops any late result or
            // exception.
            if (cancellationToken.isCancellationRequested()) {
                cancellationSource.cancel();
                return;
            }
            try {
                Object call;
                try {
                    // Load lazily before the first task runs
                    if (!TaskRunner.this.initialized.get()) {
                        TaskRunner.this.load();
                        TaskRunner.this.initialized.set(true);
                    }
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationSource.cancel();
                        return;
                    }
                    call = callable.call();
                } catch (RuntimeException e) {
                    throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
                }
                if (cancellationToken.isCancellationRequested()) {
                    cancellationSource.cancel();
                    return;
                }
                taskCompletionSource.setResult(call);
            } catch (Exception e2) {
                if (cancellationToken.isCancellationRequested()) {
                    cancellationSource.cancel();
                } else {
                    taskCompletionSource.setException(e2);
                }
            }
        });
        return taskCompletionSource.computeValue();
    }

    protected abstract void onRelease();

    public void release(@RecentlyNonNull Executor executor) {
        // The count must be positive when release is called, but the decrement happens later, when
        // the queued step runs.
        Preconditions.checkArgument(this.refCount.get() > 0);
        this.taskQueue.execute(executor, () -> {
            int decrementAndGet = TaskRunner.this.refCount.decrementAndGet();
            Preconditions.checkArgument(decrementAndGet >= 0);
            // Only the last release frees the resource and clears initialized, so a later acquire
            // and runTask loads again; for example, two acquires then two releases take the count
            // 2, 1, 0, and onRelease runs once.
            if (decrementAndGet == 0) {
                TaskRunner.this.onRelease();
                TaskRunner.this.initialized.set(false);
            }
        });
    }
}
