package app.codec.schema;

import java.util.ListIterator;

/**
 * An abstract read-only {@code ListIterator}. One need only to implement
 * {@link #hasNext()}, {@link #hasPrevious()}, {@link #nextIndex()}, {@link #previousIndex()},
 * {@link #next()}, and {@link #previous()}.
 */
public abstract class ReadOnlyListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    /**
     * {@inheritDoc}
     *
     * @throws UnsupportedOperationException always, because items cannot be added.
     */
    @Deprecated
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     *
     * @throws UnsupportedOperationException always, because items cannot be replaced.
     */
    @Deprecated
    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses supply only the navigation methods; add and set always throw
     * UnsupportedOperationException.
     */
    protected ReadOnlyListIterator() {
    }
}
