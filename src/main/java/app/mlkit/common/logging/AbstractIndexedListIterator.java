package app.mlkit.common.logging;

import java.util.NoSuchElementException;

/**
 * A list iterator over positions 0..size-1 that reads each element through get.
 */
abstract class AbstractIndexedListIterator<E> extends UnmodifiableListIterator<E> {
    private final int size;
    private int position;

    protected AbstractIndexedListIterator(int size, int position) {
        IndexPreconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    protected abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
