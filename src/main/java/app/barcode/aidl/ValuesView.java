/*
 * Shows a map's values as a live collection: iteration walks the map's entry set and yields each
 * value, and size is the map's size, so later changes to the map show through.
 */
package app.barcode.aidl;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * The values of a map as a collection that reads through to the map.
 */
final class ValuesView<K, V> extends AbstractCollection<V> {
    private final Map<K, V> map;

    ValuesView(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<V> iterator() {
        Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public V next() {
                return entries.next().getValue();
            }

            @Override
            public void remove() {
                // Removing through this iterator removes the whole entry from the map, key
                // included.
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
