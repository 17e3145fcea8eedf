/*
 * Multimap base whose views (value collections, asMap and keySet) are wrappers over the same
 * key-to-collection map, so writes through any of them change the multimap. Every path that adds
 * or removes values must keep totalSize equal to the sum of the collection sizes.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A multimap kept as a map from each key to the collection of its values; totalSize counts the
 * values of all keys. Subclasses make the collection of a new key (newCollection).
 */
abstract class MultiMapBase<K, V> implements MultiValueMap<K, V> {
    final transient Map<K, Collection<V>> map;
    transient int totalSize;

    protected MultiMapBase(Map<K, Collection<V>> map) {
        // totalSize starts at 0, so a map that already held values would leave the count wrong.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    abstract Collection<V> newCollection();

    /** The values of key as a live view, empty when the key has none. */
    Collection<V> getCollection(@NullableDecl K key) {
        Collection<V> collection = map.get(key);
        if (collection == null) {
            // The fresh collection is not stored in the map here, so reading an absent key adds no
            // entry.
            collection = newCollection();
        }
        return wrapCollection(key, collection);
    }

    Collection<V> wrapCollection(@NullableDecl K key, Collection<V> collection) {
        return new KeyedCollection(this, key, collection, null);
    }

    final List<V> wrapList(@NullableDecl K key, List<V> list, @NullableDecl KeyedCollection ancestor) {
        return list instanceof RandomAccess
                ? new WrappedRandomAccessList(this, key, list, ancestor)
                : new WrappedList(this, key, list, ancestor);
    }

    /** Drops every value of key. */
    static void removeKey(MultiMapBase<?, ?> multimap, Object key) {
        Objects.requireNonNull(multimap.map);
        Collection<?> collection;
        try {
            collection = multimap.map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            collection = null;
        }
        if (collection != null) {
            // The size is read before clear: a key with four values lowers totalSize by 4.
            int count = collection.size();
            collection.clear();
            multimap.totalSize -= count;
        }
    }

    @Override
    public boolean put(@NullableDecl K key, @NullableDecl V value) {
        Collection<V> collection = map.get(key);
        if (collection == null) {
            collection = newCollection();
            // A fresh collection must accept its first value; otherwise the count and the map
            // would disagree, so this fails at once.
            if (!collection.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            totalSize++;
            map.put(key, collection);
            return true;
        }
        // Counted only when the collection accepts the value; a set-backed collection that rejects
        // a duplicate returns false and leaves totalSize unchanged.
        if (collection.add(value)) {
            totalSize++;
            return true;
        }
        return false;
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return new MultimapOwner<>(this, map);
    }

    @Override
    public Set<K> keySet() {
        return (Set) new KeySetView(this, map);
    }
}
