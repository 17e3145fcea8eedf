/*
 * Map view of a multimap that reads and writes the multimap's own backing map, wrapping each value
 * collection through the multimap before handing it out.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * The asMap view of a multimap: key to a live view of its values.
 */
final class MultimapOwner<K, V> extends CachedMapBase<K, Collection<V>> {
    final transient Map<K, Collection<V>> map;
    final MultiMapBase<K, V> multimap;

    MultimapOwner(MultiMapBase<K, V> multimap, Map<K, Collection<V>> map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    final Set<Map.Entry<K, Collection<V>>> createEntrySet() {
        return new EntrySetView(this);
    }

    @Override
    public final boolean containsKey(@NullableDecl Object key) {
        return SafeMapUtil.safeContainsKey(map, key);
    }

    @Override
    @NullableDecl
    public final Collection<V> get(@NullableDecl Object key) {
        Collection<V> collection = SafeMapUtil.safeGet(map, key);
        // A missing key gives null rather than an empty collection, unlike the multimap's
        // getCollection.
        return collection == null ? null : multimap.wrapCollection((K) key, collection);
    }

    @Override
    public final Set<K> keySet() {
        // Delegates so that keys come from the multimap's KeySetView, whose iterator also adjusts
        // totalSize on removal.
        return multimap.keySet();
    }

    @Override
    public final int size() {
        // Counts keys, not values: a key with three values counts once.
        return map.size();
    }

    /** Returns a copy of the removed values; the multimap no longer holds them. */
    @Override
    @NullableDecl
    public final Collection<V> remove(@NullableDecl Object key) {
        Collection<V> collection = map.remove(key);
        if (collection == null) {
            return null;
        }
        // The values are copied into a new collection first, because the original is cleared
        // afterwards.
        Collection<V> output = multimap.newCollection();
        output.addAll(collection);
        // totalSize drops by the removed count, e.g. 2 for a key with two values.
        multimap.totalSize -= collection.size();
        collection.clear();
        return output;
    }

    @Override
    public final void clear() {
        Iterators.clear(new EntryCollectionIterator(this));
    }
}
