/*
 * Chooses the executor for work: the caller-supplied executor when one is given, otherwise one
 * obtained from the provider.
 */
package mlkit.common.internal.task;

import mlkit.common.provider.ValueProvider;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

public class ExecutorResolver {

    private final ValueProvider<? extends Executor> executorProvider;

    @RecentlyNonNull
    public Executor getExecutorOrDefault(Executor executor) {
        if (executor != null) {
            return executor;
        }
        // Reached only for a null argument; the provider is asked again on each such call.
        return this.executorProvider.get();
    }

    public ExecutorResolver(@RecentlyNonNull ValueProvider<? extends Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

}
