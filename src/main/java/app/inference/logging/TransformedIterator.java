/*
 * Extends TransformingIterator to backward movement. previous transforms the element the backing
 * list iterator steps back over, and the index queries pass through unchanged, since each element
 * maps to exactly one result.
 */
package app.inference.logging;

import java.util.ListIterator;

/**
 * A list iterator that yields transform of each element of the backing list iterator; it can
 * move both ways but not add or set.
 */
abstract class TransformedIterator<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
    TransformedIterator(ListIterator<? extends F> backingIterator) {
        super(backingIterator);
    }

    private ListIterator<? extends F> backing() {
        // The cast holds because the only constructor accepts a ListIterator.
        return (ListIterator<? extends F>) backingIterator;
    }

    @Override
    public final boolean hasPrevious() {
        return backing().hasPrevious();
    }

    @Override
    public final T previous() {
        return transform(backing().previous());
    }

    @Override
    public final int nextIndex() {
        return backing().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backing().previousIndex();
    }

    @Override
    public void set(T element) {
        // Any call throws; subclasses may override, since the method is not final.
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(T element) {
        throw new UnsupportedOperationException();
    }
}
