package app.mlkit.common.logging;

import java.util.AbstractCollection;

/**
 * Base of ImmutableList: a list copies its elements out and may expose the array they stand in.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    ImmutableCollection() {
    }

    /** Copies the elements into dst and returns how many were copied. */
    abstract int copyIntoArray(Object[] dst, int offset);

    /** The array the elements stand in, or null when they stand in none. */
    Object[] internalArray() {
        return null;
    }

    int internalOffset() {
        throw new UnsupportedOperationException();
    }

    int internalLength() {
        throw new UnsupportedOperationException();
    }
}
