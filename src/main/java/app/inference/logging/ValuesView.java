/*
 * Presents a map's values as a live collection. Reads and clear go straight to the map, and
 * iteration walks the map's entry set, yielding each entry's value through EntryValueIterator.
 * Each removal method first tries the AbstractCollection version, which removes through that
 * iterator. If the iterator throws UnsupportedOperationException, the method falls back to
 * removing keys through the map.
 */
package app.inference.logging;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ValuesView<K, V> extends AbstractCollection<V> {
    final Map<K, V> map;

    ValuesView(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(@NullableDecl Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        return new EntryValueIterator(this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        try {
            // Only the first entry whose value matches is removed. For example, with a=1 and b=1,
            // remove(1) deletes just one of them and returns true. The loop returns right after
            // map.remove, so the entry set is not iterated again once it has changed.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (NullSafeEquals.equalsNullSafe(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        Objects.requireNonNull(collection);
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Collects the keys of every entry whose value is in the collection, then removes them
            // in one keySet call, so the map is not changed while its entry set is being iterated.
            Set hashSet = new HashSet();
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys whose values appear in the collection are kept and all others are removed, so
            // an empty collection empties the map.
            Set hashSet = new HashSet();
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
