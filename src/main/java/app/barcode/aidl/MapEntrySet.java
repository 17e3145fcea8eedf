/*
 * Abstract Map.Entry set view whose size, emptiness and clearing delegate to backingMap(), while
 * membership is left to subclasses. Bulk removal and retention first try the general routines.
 * When those throw UnsupportedOperationException, they fall back to paths that work through an
 * iterator or through the keys of the owning map.
 */
package app.barcode.aidl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

abstract class MapEntrySet<K, V> extends AbstractEntryCollection<Map.Entry<K, V>> {
    MapEntrySet() {
    }

    /**
     * Subclasses supply the map that this view reflects. The fallback in retainAll also needs this
     * map to be a MapOwner.
     */
    abstract Map<K, V> backingMap();

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public final int size() {
        return backingMap().size();
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        Objects.requireNonNull(c);
        try {
            // On UnsupportedOperationException, the removal is retried through
            // removeAllFromIterator with the argument's iterator.
            return SetOperations.removeAllFrom(this, c);
        } catch (UnsupportedOperationException e) {
            return SetOperations.removeAllFromIterator(this, c.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        Objects.requireNonNull(c);
        try {
            return super.retainAll(c);
        } catch (UnsupportedOperationException e) {
            // Size the key set so it can hold all entries without rehashing.
            int capacity = c.size();
            // Small sizes get one extra slot, e.g. 2 gives 3; negative sizes are rejected.
            if (capacity < 3) {
                if (capacity < 0) {
                    throw new IllegalArgumentException("expectedSize cannot be negative but was: " + capacity);
                }
                capacity++;
            } else {
                // Larger sizes are divided by the 0.75 load factor and then one is added, e.g. 12
                // gives 17. At 2^30 or more, the capacity saturates at Integer.MAX_VALUE.
                capacity = capacity < 1073741824 ? (int) (capacity / 0.75F + 1.0F) : Integer.MAX_VALUE;
            }
            Set<Object> keys = new HashSet<>(capacity);
            for (Object element : c) {
                // Only elements that contains accepts are cast to Map.Entry, so the cast relies on
                // contains rejecting anything that is not an entry.
                if (contains(element)) {
                    keys.add(((Map.Entry<?, ?>) element).getKey());
                }
            }
            // Retaining on the owning map's key set removes every entry whose key was not
            // collected, and returns true if the map changed.
            return ((MapOwner) backingMap()).map.keySet().retainAll(keys);
        }
    }
}
