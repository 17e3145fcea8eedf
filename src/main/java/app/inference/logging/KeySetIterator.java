/*
 * Iterates a multimap's keys by walking its map entries, keeping the last entry so that remove can
 * drop that key together with all its values.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Iterates the keys of a multimap; remove drops all values of the last key.
 */
final class KeySetIterator implements Iterator<Object> {
    private final KeySetView owner;
    private final Iterator<? extends Map.Entry> entryIterator;
    @NullableDecl
    private Map.Entry entry;

    KeySetIterator(KeySetView owner, Iterator<? extends Map.Entry> entryIterator) {
        this.owner = owner;
        this.entryIterator = entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        entry = entryIterator.next();
        return entry.getKey();
    }

    @Override
    public final void remove() {
        // entry is set to null after each remove, so a second remove without a call to next fails
        // here.
        PreconditionUtil.checkState(entry != null, "no calls to next() since the last call to remove()");
        Collection values = (Collection) entry.getValue();
        entryIterator.remove();
        // totalSize drops by the value count, e.g. 3 for a key with three values; the count is
        // read before values.clear empties the collection.
        owner.owner.totalSize -= values.size();
        values.clear();
        entry = null;
    }
}
