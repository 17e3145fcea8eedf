/*
 * Iterates over whatever collection a KeyedCollection currently wraps and fails fast if that
 * wrapped collection object is replaced. Removals made through the iterator keep the owning
 * multimap's total size in step.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

class CheckedIterator implements Iterator {
    final Iterator delegate;
    final KeyedCollection owner;
    final Collection expectedCollection;

    CheckedIterator(KeyedCollection keyedCollection) {
        this.owner = keyedCollection;
        this.expectedCollection = keyedCollection.delegate;
        this.delegate = expectedCollection instanceof List ? ((List) expectedCollection).listIterator() : expectedCollection.iterator();
    }

    CheckedIterator(KeyedCollection keyedCollection, Iterator it) {
        this.owner = keyedCollection;
        this.expectedCollection = keyedCollection.delegate;
        this.delegate = it;
    }

    /**
     * Compares objects by identity, not by contents. After refreshIfEmpty runs, a delegate that
     * differs from the one captured at construction throws ConcurrentModificationException.
     */
    final void checkForComodification() {
        this.owner.refreshIfEmpty();
        if (this.owner.delegate != this.expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        // Removal goes straight to the delegate. The multimap-wide count then drops by one before
        // the owner gets the chance to remove itself when empty.
        this.delegate.remove();
        this.owner.multimap.totalSize--;
        this.owner.removeIfEmpty();
    }
}
