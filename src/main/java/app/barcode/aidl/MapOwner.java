/*
 * Presents a multimap as a map from each key to its value collection, keeping both the multimap
 * and its backing map.
 */
package app.barcode.aidl;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The map view of a multimap: each key with the collection of its values, read through to the
 * multimap's own map.
 */
final class MapOwner<K, V> extends AbstractEntryMap<K, Collection<V>> {
    final AbstractMultimap<K, V> multimap;
    final Map<K, Collection<V>> map;

    MapOwner(AbstractMultimap<K, V> multimap, Map<K, Collection<V>> map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    Set<Entry<K, Collection<V>>> createEntrySet() {
        // The entry set is handed this owner, so it reaches both the multimap and its backing map.
        return new EntrySetView(this);
    }
}
