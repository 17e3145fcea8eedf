/*
 * Read-only collection base: the mutators are final and always throw
 * UnsupportedOperationException, and subclasses describe their elements through copyInto and the
 * optional backing-array accessors.
 */
package app.inference.logging;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base of ImmutableList: every mutator throws, and a list may expose its backing array.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    /**
     * Package-private, so only classes in this package can extend it.
     */
    ImmutableCollection() {
    }

    /** Copies the elements into array from offset on and returns the next free offset. */
    abstract int copyInto(Object[] array, int offset);

    /** The array the elements stand in, or null when they stand in none. */
    Object[] getBackingArray() {
        return null;
    }

    int getOffset() {
        // Without a backing array there is no offset; the default throws, so only a subclass that
        // overrides this and getElementCount may have them called.
        throw new UnsupportedOperationException();
    }

    int getElementCount() {
        throw new UnsupportedOperationException();
    }

    /**
     * Marked deprecated because the call can never succeed; final so that no subclass can enable
     * it.
     */
    @Deprecated
    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
