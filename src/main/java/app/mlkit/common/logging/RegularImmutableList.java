/*
 * Backs an ImmutableList with an array and a length, reading only the first length slots. The
 * array is kept as given, not copied, so slots past length are ignored and the shared EMPTY
 * instance uses a zero-length array.
 */
package app.mlkit.common.logging;

final class RegularImmutableList<E> extends ImmutableList<E> {
  static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

  final transient Object[] elements;

  private final transient int length;

  RegularImmutableList(Object[] elements, int length) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  final int copyIntoArray(Object[] dst, int offset) {
    // Copies length entries in one arraycopy and returns the slot after the last one written,
    // matching the base-class version.
    System.arraycopy(this.elements, 0, dst, offset, this.length);
    return offset + this.length;
  }

  @Override
  public final E get(int index) {
    // Checks against length rather than the array size, so slots past length cannot be read.
    IndexPreconditions.checkElementIndex(index, this.length, "index");
    return (E)this.elements[index];
  }

  @Override
  final int internalLength() {
    return this.length;
  }

  @Override
  final int internalOffset() {
    // Elements always start at slot 0 of the array.
    return 0;
  }

  @Override
  final Object[] internalArray() {
    return this.elements;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
