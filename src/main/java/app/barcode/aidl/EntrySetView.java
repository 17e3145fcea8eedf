/*
 * Entry-set view of a MapOwner: iteration comes from an EntryIterator over the owner, membership
 * is answered by the entry set of the owner's map field, and removal clears the entry's key
 * through the owner's multimap.
 */
package app.barcode.aidl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

final class EntrySetView extends MapEntrySet {

    final MapOwner backingMapOwner;

    EntrySetView(MapOwner owner) {
        this.backingMapOwner = owner;
    }

    @Override
    final Map backingMap() {
        return this.backingMapOwner;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new EntryIterator(this.backingMapOwner);
    }

    @Override
    public final boolean contains(Object o) {
        Collection collection = this.backingMapOwner.map.entrySet();
        // Fails fast if map yields no entry set, before the try below would swallow a
        // NullPointerException.
        Objects.requireNonNull(collection);
        boolean contained = false;
        // Objects the backing collection can't handle are treated as absent.
        try {
            contained = collection.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contained;
    }

    @Override
    public final boolean remove(Object o) {
        // Only objects that the backing entry set reports as members reach the cast, so unrelated
        // types return false instead of failing.
        if (!this.contains(o)) return false;
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        // Drops every value stored under the key, not only the one named by the entry.
        this.backingMapOwner.multimap.removeValuesForKey(key);
        return true;
    }
}
