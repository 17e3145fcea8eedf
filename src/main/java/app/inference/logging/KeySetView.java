/*
 * Presents the keys of a MultiMapBase's backing map, whose values are collections, as a set.
 * Membership, equality and hashing go to the map's own keySet, and iteration walks the map's
 * entries through KeySetIterator. remove keeps the owner's totalSize in step with the values it
 * discards.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class KeySetView extends KeySet<Object, Object> {
    final MultiMapBase owner;

    KeySetView(MultiMapBase multiMapBase, Map map) {
        super(map);
        this.owner = multiMapBase;
    }

    @Override
    public final void clear() {
        Iterators.clear(this.iterator());
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        boolean z;
        // Equal when obj is this view itself or equals the map's key set, so comparison follows
        // ordinary Set equality of the keys.
        if (this != obj && !this.map.keySet().equals(obj)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        // For a key holding three values, the collection is emptied, totalSize drops by 3 and true
        // is returned. An absent key, or one mapped to an empty collection, returns false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            this.owner.totalSize -= size;
            if (size > 0) {
                return true;
            }
        }
        return false;
    }
}
