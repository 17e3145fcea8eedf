/*
 * Reads a window of a parent ImmutableList without copying, shifting each index by offset.
 */
package app.codec.schema;

/**
 * The elements offset to offset + length - 1 of a parent ImmutableList, read through the parent.
 */
final class SubListView<E> extends ImmutableList<E> {
    private final ImmutableList<E> parent;
    private final int offset;
    private final int length;

    SubListView(ImmutableList<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final E get(int index) {
        // Checked against length, not the parent size: with offset 2 and length 3, get(2) reads
        // parent index 4 and get(3) throws.
        IndexChecks.checkElementIndex(index, length, "index");
        return parent.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }
}
