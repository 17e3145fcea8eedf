/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses supply
 * hasNext and next.
 */
package app.codec.schema;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {

  protected ReadOnlyIterator() {
  }

  @Override
  @Deprecated
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
