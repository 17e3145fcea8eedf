/*
 * Abstract TaskRunner that turns one Input into a result and may fail with MlKitException.
 */
package mlkit.common.internal.task;

import androidx.annotation.RecentlyNonNull;

import mlkit.common.internal.MlKitException;

public abstract class Processor<T, S extends Input> extends TaskRunner {

    @RecentlyNonNull
    public abstract T process(@RecentlyNonNull S s) throws MlKitException;

}
