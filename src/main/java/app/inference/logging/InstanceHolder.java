/*
 * Lazy singleton whose synchronized getInstance creates the one instance on first call and returns
 * that same object after.
 */
package app.inference.logging;

/**
 * Holds a lazily created shared {@link InstanceHolder}.
 */
public final class InstanceHolder {

    private static InstanceHolder instance;

    private InstanceHolder() {
    }

    public static synchronized InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }

}
