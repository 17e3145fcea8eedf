package app.mlkit.common.logging;

/**
 * A view of length elements of a parent list, starting at offset.
 */
final class SubList<E> extends ImmutableList<E> {
    private final transient ImmutableList<E> parent;
    private final transient int offset;
    private final transient int length;

    SubList(ImmutableList<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public E get(int index) {
        IndexPreconditions.checkElementIndex(index, this.length, "index");
        return this.parent.get(index + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }
}
