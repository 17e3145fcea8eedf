/*
 * Singleton Executor that posts every runnable to the handler of MlKitHandler's shared instance.
 */
package mlkit.common.internal.task;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
    INSTANCE;

    MainThreadExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        MlKitHandler.getInstance().handler.post(runnable);
    }
}
