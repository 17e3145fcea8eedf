/*
 * Walks a fixed range of indexes in both directions, with subclasses supplying each element
 * through get.
 */
package app.inference.logging;

import java.util.NoSuchElementException;

/**
 * A list iterator over the indexes 0 to size - 1, reading each element through get(int).
 */
abstract class AbstractIndexedListIterator<E> extends UnmodifiableListIterator<E> {
    private final int size;
    /**
     * Cursor between elements: next reads position and then moves past it, previous steps back and
     * then reads, so next followed by previous returns the same element.
     */
    private int position;

    protected AbstractIndexedListIterator(int size, int position) {
        // position may equal size: with size 3 and position 3 the iterator starts at the end,
        // hasNext is false and previous returns get(2).
        PreconditionUtil.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    protected abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
