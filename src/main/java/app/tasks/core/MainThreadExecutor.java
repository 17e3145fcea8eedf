/*
 * Executor that posts runnables to the main looper through a CallbackHandler, so they run later on
 * the main thread rather than on the caller's thread.
 */
package app.tasks.core;

import app.ipc.CallbackHandler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler;

    public MainThreadExecutor() {
        // Bound to the main looper whatever thread builds it; the shared instance in TaskExecutors
        // is created once.
        this.handler = new CallbackHandler(Looper.getMainLooper());
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
