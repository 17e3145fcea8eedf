/*
 * Only iterator and size are forwarded. AbstractCollection derives contains, toArray and the
 * others from them, and add still throws UnsupportedOperationException.
 */
package app.barcode.aidl;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * A collection that hands every call on to the one that delegate() returns.
 */
abstract class ForwardingCollection<E> extends AbstractCollection<E> {
    abstract Collection<E> delegate();

    @Override
    public Iterator<E> iterator() {
        return delegate().iterator();
    }

    @Override
    public int size() {
        return delegate().size();
    }
}
