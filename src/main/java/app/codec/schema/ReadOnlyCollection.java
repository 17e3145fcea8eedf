/*
 * Blocks every mutator of AbstractCollection by throwing UnsupportedOperationException, and adds
 * package hooks that let a subclass expose a backing array. A caller must check internalArray for
 * null before using internalOffset and internalLength, which throw unless overridden.
 */
package app.codec.schema;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base of ImmutableList: every mutator throws, and subclasses backed by an array expose it
 * through the internal hooks.
 */
public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> {
    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    ReadOnlyCollection() {
    }

    @Override
    @Deprecated
    public final boolean add(E e) {
        // Making these final stops subclasses from re-enabling mutation, and @Deprecated flags the
        // calls at compile time.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /** The backing array, or null when the elements are not held in one. */
    Object[] internalArray() {
        return null;
    }

    int internalOffset() {
        // Only meaningful once internalArray returns non-null; a subclass that overrides it must
        // override both this and internalLength.
        throw new UnsupportedOperationException();
    }

    int internalLength() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into array from offset on and returns the index after the last. */
    abstract int copyInto(Object[] array, int offset);
}
