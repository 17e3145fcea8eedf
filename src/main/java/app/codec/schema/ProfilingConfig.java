/*
 * Lazily created singleton for profiling settings; isProfilingEnabled asks FlagStore about the
 * "mlkit-dev-profiling" flag.
 */
package app.codec.schema;

public final class ProfilingConfig {
    private static ProfilingConfig instance;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized ProfilingConfig getInstance() {
        if (instance == null) {
            instance = new ProfilingConfig();
        }
        return instance;
    }

    public static final boolean isProfilingEnabled() {
        return FlagStore.isEnabled("mlkit-dev-profiling");
    }

    private ProfilingConfig() {
    }
}
