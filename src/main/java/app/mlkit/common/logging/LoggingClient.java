/*
 * Holds per-library logging state: the package name and app version read from the context, the
 * sink, the library name and the instance-id provider. Its constructor submits two jobs to the
 * MlKitHandler singleton and keeps the returned Task objects: one looks up the library's version
 * through OptionsNameCallable, the other fetches the instance id.
 */
package app.mlkit.common.logging;

import android.content.Context;

import app.tasks.core.Task;

import java.util.HashMap;
import java.util.Map;

import mlkit.common.internal.task.CommonUtils;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitHandler;

public final class LoggingClient {
    private final String packageName;
    /**
     * Task resolving the version string for libraryName.
     */
    private final Task<String> libraryNameTask;
    private final LogSink sink;
    private final String libraryName;
    private final String appVersion;

    private final InstanceIdProvider component;

    /**
     * Task from instanceIdProvider.getInstanceId, submitted in the constructor.
     */
    private final Task<String> clearcutLoggerTask;
    private final Map<?, Long> counters = new HashMap();
    private final Map<?, Object> cachedObjects = new HashMap();

    public LoggingClient(Context context, InstanceIdProvider instanceIdProvider, LogSink logSink, String libName) {
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);

        this.component = instanceIdProvider;
        this.sink = logSink;
        this.libraryName = libName;

        // The version lookup is keyed by the same library name stored above.
        this.libraryNameTask = MlKitHandler.getInstance().submit(new OptionsNameCallable(libName));
        this.clearcutLoggerTask = MlKitHandler.getInstance().submit(instanceIdProvider::getInstanceId);
    }
}
