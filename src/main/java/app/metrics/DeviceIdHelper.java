/*
 * Keeps one process-wide context for push code to read back later, and loads classes that may be
 * missing from the app.
 */
package app.metrics;

import android.content.Context;

/**
 * Holds the application context for push code that runs without one at hand, and loads optional
 * classes through the app's class loader.
 */
public final class DeviceIdHelper {
    /**
     * This is null until setContext runs. DeviceUtils.isEnabled takes that null to mean the client
     * has not started.
     */
    private static Context context;

    private DeviceIdHelper() {
    }

    /** Set by the push client or service when it starts; the application context is kept. */
    public static void setContext(Context appContext) {
        // When the context has no application context, the given context itself is kept.
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    /** Loads the class with the context's class loader; throws when it is absent. */
    public static Class<?> loadClass(Context context, String className) throws ClassNotFoundException {
        // Passing true initialises the class, running its static initialisers, as soon as it is
        // loaded.
        return Class.forName(className, true, context.getClassLoader());
    }
}
