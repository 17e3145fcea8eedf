/*
 * Returns a random UUID string that is created on first request and kept in private shared
 * preferences, so later calls and later process starts get the same value. COMPONENT registers the
 * class with Firebase components, requires MlKitContext and Context, and is built by
 * ContextComponentFactory.
 */
package mlkit.common.internal.task;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RecentlyNonNull;

import java.util.UUID;

public class InstanceIdProvider  {
    @RecentlyNonNull
    public static final Component<?> COMPONENT;
    private final Context context;

    static {
        COMPONENT = Component.builder(InstanceIdProvider.class)
                .add(Dependency.required(MlKitContext.class))
                .add(Dependency.required(Context.class))
                .factory(ContextComponentFactory.INSTANCE)
                .build();
    }

    private final SharedPreferences getPreferences() {
        return this.context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls on one instance cannot store different
     * identifiers.
     */
    @RecentlyNonNull
    public synchronized String getInstanceId() {
        String string = getPreferences().getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        // apply saves asynchronously, but the next read already sees the new value.
        getPreferences().edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }

    public InstanceIdProvider(@RecentlyNonNull Context context) {
        this.context = context;
    }
}
