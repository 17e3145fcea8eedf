/*
 * Walks the owner's map entry by entry and returns each key paired with its value collection,
 * passed through the multimap's wrapCollection. Removal deletes the map entry, subtracts that
 * collection's size from the multimap's totalSize and clears the collection, so the count stays in
 * step with the contents.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class EntryCollectionIterator implements Iterator {
    @NullableDecl
    Collection currentCollection;
    final Iterator<Map.Entry> entryIterator;
    final MultimapOwner owner;

    EntryCollectionIterator(MultimapOwner multimapOwner) {
        this.owner = multimapOwner;
        Iterator<Map.Entry> it = multimapOwner.map.entrySet().iterator();
        this.entryIterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry next = this.entryIterator.next();
        // Kept so that remove() knows which collection's size to subtract.
        this.currentCollection = (Collection) next.getValue();
        MultimapOwner multimapOwner = this.owner;
        Object key = next.getKey();
        return new MapEntry<>(key, multimapOwner.multimap.wrapCollection(key, (Collection) next.getValue()));
    }

    @Override
    public final void remove() {
        PreconditionUtil.checkState(this.currentCollection != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        this.owner.multimap.totalSize -= this.currentCollection.size();
        this.currentCollection.clear();
        // Reset so that a second remove() without a next() fails the checkState.
        this.currentCollection = null;
    }
}
