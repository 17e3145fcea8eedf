/*
 * Shared executors: directExecutor runs work on the calling thread, and mainThread posts to the
 * main looper and is the default for one-argument listener methods.
 */
package app.tasks.core;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    static final Executor directExecutor = new DirectExecutor();
    @RecentlyNonNull
    public static final Executor mainThread = new MainThreadExecutor();
}
