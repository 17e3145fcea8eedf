/*
 * Lazily creates one shared instance; synchronization keeps two concurrent first calls from making
 * two instances.
 */
package app.codec.options;

public final class SingletonHolder {
    private static SingletonHolder instance;

    private SingletonHolder() {}

    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }
}
