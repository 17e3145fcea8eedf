/*
 * Executor wrapper that forwards to a delegate. When the delegate throws a RuntimeException while
 * accepting a runnable, it reports that failure before rethrowing it. If the token shows that
 * cancellation was requested, the cancellation source is cancelled; otherwise the exception is set
 * on the completion source.
 */
package mlkit.common.internal.task;

import app.tasks.core.CancellationSource;
import app.tasks.core.CancellationToken;
import app.tasks.core.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class ReportingExecutor implements Executor {
    public final Executor delegate;
    public final CancellationToken policy;
    public final CancellationSource fallback;
    public final TaskCompletionSource errorReporter;
    @Override
    public final void execute(Runnable runnable) {
        Executor executor = delegate;
        CancellationToken policy = this.policy;
        CancellationSource fallback = this.fallback;
        TaskCompletionSource errorReporter = this.errorReporter;
        try {
            executor.execute(runnable);
        } catch (RuntimeException error) {
            if (policy.isCancellationRequested()) {
                fallback.cancel();
            } else {
                errorReporter.setException(error);
            }
            // The error is rethrown after reporting, so the caller of execute sees it as well.
            throw error;
        }
    }

    public ReportingExecutor(Executor executor, CancellationToken cancellationToken, CancellationSource cancellationSource, TaskCompletionSource taskCompletionSource) {
        this.delegate = executor;
        this.policy = cancellationToken;
        this.fallback = cancellationSource;
        this.errorReporter = taskCompletionSource;
    }
}
