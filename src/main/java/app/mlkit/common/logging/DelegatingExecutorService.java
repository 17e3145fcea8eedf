/*
 * Base ExecutorService that forwards shutdown, termination, bulk-invoke and submit calls to
 * whatever executor the abstract delegate() returns, passing each result or exception back
 * unchanged. Every override here is final, so a subclass changes behavior only by choosing the
 * delegate. delegate() is called again on each operation rather than cached, so if it returns
 * different executors over time, successive calls reach different ones. execute is not overridden
 * here and must come from a subclass or the base class.
 */
package app.mlkit.common.logging;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorService extends ForwardingBase implements ExecutorService {

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks until the delegate terminates or the timeout elapses, returning the delegate's
        // answer.
        return delegate().awaitTermination(timeout, unit);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate().invokeAll(tasks);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return delegate().invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return delegate().isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate().isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate().shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the delegate's list of tasks that never started.
        return delegate().shutdownNow();
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return delegate().submit(task);
    }

    /**
     * Called once per forwarded operation; returning null makes that operation throw
     * NullPointerException.
     */
    protected abstract ExecutorService delegate();
    protected DelegatingExecutorService() {
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        // The timeout covers the whole batch; tasks still running when it expires are cancelled by
        // the delegate.
        return delegate().invokeAll(tasks, timeout, unit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().invokeAny(tasks, timeout, unit);
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        return delegate().submit(task, result);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        return delegate().submit(task);
    }
}
