/*
 * Read-only ListIterator base: add, set and the inherited remove all throw
 * UnsupportedOperationException, so subclasses supply only the navigation methods, such as next,
 * previous and the index queries.
 */
package app.mlkit.common.logging;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
       @Override
       @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    protected UnmodifiableListIterator() {
    }
}
