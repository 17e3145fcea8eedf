/*
 * Base for iterators without removal: remove() always throws UnsupportedOperationException and is
 * final, so subclasses cannot enable it.
 */
package app.inference.logging;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyIterator() {
    }
}
