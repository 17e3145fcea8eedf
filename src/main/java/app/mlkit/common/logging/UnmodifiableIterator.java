/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses implement
 * only hasNext and next.
 */
package app.mlkit.common.logging;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected UnmodifiableIterator() {
    }
}
