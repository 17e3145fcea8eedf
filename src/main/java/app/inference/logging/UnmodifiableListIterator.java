/*
 * Base for list iterators that can be read but not changed. add and set always throw
 * UnsupportedOperationException, and because they are final, subclasses cannot override them.
 */
package app.inference.logging;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {

    protected UnmodifiableListIterator() {
    }

    @Override
    @Deprecated
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }

}
