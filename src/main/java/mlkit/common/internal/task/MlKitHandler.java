/*
 * Lazily created singleton that owns a Handler on a background HandlerThread, plus helpers that
 * post runnables and wrap callables in Tasks. submit and post both route work through getExecutor,
 * which returns MainThreadExecutor.INSTANCE.
 */
package mlkit.common.internal.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import app.mlkit.common.logging.MainHandler;
import app.tasks.core.Task;
import app.tasks.core.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class MlKitHandler {
    private static MlKitHandler instance;
    private static final Object lock = new Object();
    Handler handler;

    private MlKitHandler(Looper looper) {
        this.handler = new MainHandler(looper);
    }

    @RecentlyNonNull
    public static MlKitHandler getInstance() {
        // The lock makes creation one-time even when several threads call first at once.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread mlHandlerThread = new HandlerThread("MLHandler", 9);
                // The thread must be started before getLooper can hand back its looper.
                mlHandlerThread.start();
                Looper looper = mlHandlerThread.getLooper();
                instance = new MlKitHandler(looper);
            }
            return instance;
        }
    }

    @RecentlyNonNull
    public static Executor getExecutor() {
        return MainThreadExecutor.INSTANCE;
    }

    @RecentlyNonNull
    public <ResultT> Task<ResultT> submit(@RecentlyNonNull Callable<ResultT> callable) {
        final TaskCompletionSource<ResultT> taskCompletionSource = new TaskCompletionSource<>();
        // The completion source is handed to CallableTask, which is what completes the task
        // returned here.
        post(new CallableTask(callable, taskCompletionSource));
        return taskCompletionSource.computeValue();
    }

    public void post(@RecentlyNonNull Runnable runnable) {
        getExecutor().execute(runnable);
    }
}
