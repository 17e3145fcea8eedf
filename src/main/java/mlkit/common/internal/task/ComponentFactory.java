/*
 * Lazily creates and caches one value per key, calling the subclass's create only on the first get
 * for that key.
 */
package mlkit.common.internal.task;

import androidx.annotation.RecentlyNonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class ComponentFactory<K, V> {
    private final Map<K, V> cache = new HashMap<>();

    @RecentlyNonNull
    public V get(@RecentlyNonNull K key) {
        // Locking the map makes check-then-create atomic, so concurrent gets for one key call
        // create once; create runs while the lock is held.
        synchronized (this.cache) {
            if (this.cache.containsKey(key)) {
                return this.cache.get(key);
            }
            V v = create(key);
            this.cache.put(key, v);
            return v;
        }
    }

    @RecentlyNonNull
    protected abstract V create(@RecentlyNonNull K key);
}
