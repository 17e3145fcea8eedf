/*
 * Implements an immutable list as a view over an object array whose first length slots hold the
 * elements. EMPTY shares a zero-length array.
 */
package app.inference.logging;

final class RegularImmutableList<E> extends ImmutableList<E> {
  final transient Object[] elements;
  private final transient int length;
  static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

  /**
   * length may be smaller than the array, and any slots past it are ignored by size, get and
   * copyInto.
   */
  RegularImmutableList(Object[] objArr, int i) {
    this.elements = objArr;
    this.length = i;
  }

  @Override
  final int getOffset() {
    return 0;
  }

  @Override
  final Object[] getBackingArray() {
    return this.elements;
  }

  @Override
  public final int size() {
    return this.length;
  }

  @Override
  public final E get(int i) {
    // Rejects an index outside 0 to length - 1 before the array is read.
    PreconditionUtil.checkElementIndex(i, this.length, "index");
    Object obj = this.elements[i];
    // getClass throws NullPointerException when the slot holds null, so a null is never returned.
    obj.getClass();
    return (E) obj;
  }

  @Override
  final int getElementCount() {
    return this.length;
  }

  @Override
  final int copyInto(Object[] objArr, int i) {
    // Copies the elements into objArr starting at i and returns the next free index. For example,
    // with length 3 and i = 2 it fills slots 2 to 4 and returns 5.
    System.arraycopy(this.elements, 0, objArr, i, this.length);
    return i + this.length;
  }
}
