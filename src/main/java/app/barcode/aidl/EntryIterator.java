/*
 * Walks a MapOwner's backing map and returns WrappedEntry pairs whose collections go through the
 * owner's multimap. next() keeps the raw collection so remove() can subtract its size from the
 * multimap's totalSize, then clear and forget it. Calls must alternate: remove() needs a preceding
 * next().
 */
package app.barcode.aidl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Walks the owner's map and wraps each value collection through the owner's multimap.
 */
final class EntryIterator implements Iterator {
    final MapOwner owner;
    final Iterator<Map.Entry> mapIterator;
    @NullableDecl
    Collection currentCollection;

    EntryIterator(MapOwner owner) {
        this.owner = owner;
        this.mapIterator = owner.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.mapIterator.hasNext();
    }

    @Override
    public Object next() {
        final Map.Entry entry = mapIterator.next();
        // Keeps the raw value so remove() can read its size and clear it.
        currentCollection = (Collection) entry.getValue();
        MapOwner mapOwner = owner;
        final Object k = entry.getKey();
        // Each entry's value goes through wrapCollection together with its key.
        final Collection mapEntryList = mapOwner.multimap.wrapCollection(k, (Collection) entry.getValue());
        return new WrappedEntry<>(k, mapEntryList);
    }

    @Override
    public void remove() {
        // currentCollection is null before the first next() and after each remove(), so both cases
        // fail here.
        Checks.checkState(currentCollection != null, "no calls to next() since the last call to remove()");
        // Removes the map entry first; the collection keeps its elements until cleared, so its
        // size below is still correct. For example, a key holding 3 values lowers totalSize by 3.
        this.mapIterator.remove();
        // Keeps the multimap's total in step before the collection is emptied.
        this.owner.multimap.totalSize -= this.currentCollection.size();
        this.currentCollection.clear();
        // Resetting to null allows only one remove() per next().
        this.currentCollection = null;
    }
}
