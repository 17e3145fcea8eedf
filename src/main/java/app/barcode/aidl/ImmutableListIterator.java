/*
 * Abstract list-iterator base whose set and add are final and always throw
 * UnsupportedOperationException; both are marked deprecated, so callers that use them get a
 * compile-time warning.
 */
package app.barcode.aidl;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends AbstractListView<E>
        implements ListIterator<E> {
    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    protected ImmutableListIterator() {
    }
}
