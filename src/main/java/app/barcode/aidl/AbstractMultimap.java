/*
 * Keeps a multimap as a map from each key to a mutable value collection, and counts all values in
 * totalSize. put creates a key's collection on first use and raises the count only when the
 * collection accepts the value. With a set-backed subclass, a duplicate put returns false and
 * leaves the count unchanged. removeValuesForKey drops a key and subtracts its values. Changes
 * made through a collection handed out here bypass totalSize.
 */
package app.barcode.aidl;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A multimap over a map from key to the collection of its values; subclasses choose the kind of
 * collection. The collections handed out are the stored ones.
 */
abstract class AbstractMultimap<K, V> {
    final Map<K, Collection<V>> map;
    int totalSize;

    AbstractMultimap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    abstract Collection<V> createEmptyCollection();

    abstract Collection<V> wrapCollection(K key, Collection<V> collection);

    /**
     * Returns the list unchanged; key and ancestor are ignored.
     */
    final List<V> wrapList(K key, List<V> list, Object ancestor) {
        return list;
    }

    /**
     * The values under key; a key with none gets an empty collection that is not stored.
     */
    final Collection<V> getValues(K key) {
        Collection<V> collection = map.get(key);
        return wrapCollection(key, collection == null ? createEmptyCollection() : collection);
    }

    public final boolean put(K key, V value) {
        Collection<V> collection = map.get(key);
        if (collection == null) {
            collection = createEmptyCollection();
            map.put(key, collection);
        }
        if (!collection.add(value)) {
            return false;
        }
        totalSize++;
        return true;
    }

    public final Set<K> keySet() {
        return map.keySet();
    }

    /**
     * After put(k, a) and put(k, b), totalSize is 2, and removing k brings it back to 0. A key
     * that is not present changes nothing.
     */
    final void removeValuesForKey(Object key) {
        Collection<V> collection = map.remove(key);
        if (collection != null) {
            totalSize -= collection.size();
        }
    }
}
