/*
 * Implements an entry-set view whose size, emptiness and clear act on the map that subclasses
 * return from backingMap, so the view and the map share one state; bulk removal and retention fall
 * back to a second route when the first one throws UnsupportedOperationException.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

abstract class AbstractEntrySet<K, V> extends AbstractCollectionBase<Map.Entry<K, V>> {
    /**
     * Subclasses must return true only for Map.Entry objects, because retainAll casts every
     * element that passes this check.
     */
    public abstract boolean contains(Object obj);

    abstract Map<K, V> backingMap();

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        Objects.requireNonNull(collection);
        try {
            return SetRemovals.removeAllFrom(this, collection);
        } catch (UnsupportedOperationException unused) {
            return SetRemovals.removeAllFromIterator(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Sizes the key set for the argument: 0 to 2 elements give size plus one, so 2 gives
            // 3; larger counts give size / 0.75 + 1, so 10 gives 14; from 1073741824 on,
            // Integer.MAX_VALUE.
            int size = collection.size();
            if (size < 3) {
                if (size >= 0) {
                    size++;
                } else {
                    throw new IllegalArgumentException(new StringBuilder(52).append("expectedSize cannot be negative but was: ").append(size).toString());
                }
            } else {
                size = size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
            }
            Set<Object> hashSet = new HashSet<>(size);
            for (Object obj : collection) {
                if (contains(obj)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Retention runs on the map's own key set, so every entry whose key was not collected
            // is removed from the map itself.
            return backingMap().keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return backingMap().size();
    }
}
