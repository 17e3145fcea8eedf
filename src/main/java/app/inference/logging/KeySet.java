/*
 * Presents a map's keys as a collection whose contains, isEmpty and size read the backing map
 * directly, so the view tracks the map's current contents. The constructor rejects a null map with
 * NullPointerException.
 */
package app.inference.logging;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

class KeySet<K, V> extends AbstractCollectionBase<K> {
    final Map<K, V> map;

    KeySet(Map<K, V> map) {
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        throw null;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
