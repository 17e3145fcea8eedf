/*
 * Brackets one task run by a SerialExecutor. Constructing it records the current thread as the
 * executor's running thread, and closing it clears that record and starts the next queued task.
 */
package mlkit.common.internal.task;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

final class ThreadScope implements Closeable {
    final SerialExecutor serialExecutor;

    ThreadScope(SerialExecutor serialExecutor, UnusedPlaceholder unusedPlaceholder) {
        this.serialExecutor = serialExecutor;
        // No other thread may be running a task of this executor.
        Preconditions.checkState(serialExecutor.runningThread.getAndSet(Thread.currentThread()) == null);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.serialExecutor.runningThread.set(null);
        this.serialExecutor.scheduleNext();
    }
}
