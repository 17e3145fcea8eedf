/*
 * Process-wide holder of a Firebase ComponentRuntime that discovers registrars through
 * MlKitComponentDiscoveryService and resolves components by class. initialize must run once before
 * getInstance or get: it builds the runtime with the application Context and the MlKitContext
 * itself as components, initializes eager components, and then publishes the instance in an atomic
 * reference. get checks that this object is still the published instance before delegating to the
 * runtime.
 */
package mlkit.common.internal.task;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.tasks.core.TaskExecutors;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import mlkit.common.provider.ValueProvider;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MlKitContext {
    /**
     * Holds the published instance; it stays null until initialize reaches its final check.
     */
    private static final AtomicReference<MlKitContext> instanceRef = new AtomicReference<>();
    private ComponentRuntime componentRuntime;


    @RecentlyNonNull
    public static MlKitContext getInstance() {
        MlKitContext mlKitContext = instanceRef.get();
        // Calling getInstance before initialize fails with IllegalStateException.
        Preconditions.checkState(mlKitContext != null, "MlKitContext has not been initialized");
        return mlKitContext;
    }

    @RecentlyNonNull
    public static MlKitContext initialize(@RecentlyNonNull Context context) {
        MlKitContext mlKitContext = new MlKitContext();
        Context appContext = getAppContext(context);
        // discoverLazy returns providers, so registrar classes are instantiated only when the
        // runtime asks for them.
        List<Provider<ComponentRegistrar>> discover = ComponentDiscovery.forContext(appContext, MlKitComponentDiscoveryService.class).discoverLazy();
        mlKitContext.componentRuntime = ComponentRuntime
                .builder(TaskExecutors.mainThread)
                .addLazyComponentRegistrars(discover)
                .addComponent(Component.of(appContext, Context.class))
                .addComponent(Component.of(mlKitContext, MlKitContext.class)).build();
        mlKitContext.componentRuntime.initializeEagerComponents(true);
        // getAndSet stores the new context before the check, so on a repeated call the newer
        // instance is published and then IllegalStateException is thrown.
        Preconditions.checkState(instanceRef.getAndSet(mlKitContext) == null, "MlKitContext is already initialized");
        return mlKitContext;
    }

    private static Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        return applicationContext != null ? applicationContext : context;
    }

    private MlKitContext() {
    }

    @RecentlyNonNull
    public <T> T get(@RecentlyNonNull Class<T> cls) {
        // Fails with IllegalStateException unless this object is the one currently held in
        // instanceRef.
        Preconditions.checkState(instanceRef.get() == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(cls);
    }

    @RecentlyNonNull
    public Context getApplicationContext() {
        // Resolves through the runtime, where initialize registered the application context under
        // Context.class.
        return get(Context.class);
    }
}
