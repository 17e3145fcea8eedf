/*
 * Wraps an iterator so that subclasses only supply transform; hasNext and next defer to the
 * backing iterator.
 */
package app.inference.logging;

import java.util.Iterator;

/**
 * An iterator that yields transform of each element of the backing iterator.
 */
abstract class TransformingIterator<F, T> implements Iterator<T> {
    final Iterator<? extends F> backingIterator;

    TransformingIterator(Iterator<? extends F> backingIterator) {
        this.backingIterator = backingIterator;
    }

    abstract T transform(F from);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final T next() {
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        // Removal goes to the backing iterator, so it deletes from the source and fails however
        // that iterator fails.
        backingIterator.remove();
    }
}
