package app.barcode.aidl;

import java.util.Collection;

/**
 * A collection that hands every call on to the one that delegate() returns.
 */
abstract class ForwardingCollection<E> {
    abstract Collection<E> delegate();
}
