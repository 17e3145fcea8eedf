/*
 * Base for read-only iterators: remove is final and always throws, so subclasses supply only
 * hasNext and next.
 */
package app.barcode.aidl;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public abstract class AbstractListView<E> implements Iterator<E> {
    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
