/*
 * ImmutableList backed by an array and a count, so only the first length slots are elements and
 * any later slots are ignored; EMPTY is the shared zero-length instance.
 */
package app.codec.schema;

final class RegularImmutableList<E> extends ImmutableList<E> {
    static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);
    /**
     * May be longer than length, as a builder's array often is; e.g. a builder array of 4 holding
     * 3 elements gives length 3.
     */
    final transient Object[] elements;
    private final transient int length;

    RegularImmutableList(Object[] array, int i) {
        this.elements = array;
        this.length = i;
    }

    @Override
    final int copyInto(Object[] array, int i) {
        // Copies only length elements, from index i of the target array.
        System.arraycopy(this.elements, 0, array, i, this.length);
        return i + this.length;
    }

    @Override
    public final E get(int i) {
        // Bounds come from length, not elements.length, so slots past the count stay unreachable.
        IndexChecks.checkElementIndex(i, this.length, "index");
        Object element = this.elements[i];
        // getClass() throws NullPointerException if the slot holds null.
        element.getClass();
        return (E) element;
    }

    @Override
    final int internalLength() {
        return this.length;
    }

    @Override
    final int internalOffset() {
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
