/*
 * Presents a window onto an ImmutableList without copying: each index is checked against the
 * window's length and then shifted by offset before it reaches the backing list.
 */
package app.inference.logging;

/**
 * A view of length elements of an ImmutableList from offset on.
 */
final class SubList<E> extends ImmutableList<E> {
    private final ImmutableList<E> list;
    private final int offset;
    private final int length;

    SubList(ImmutableList<E> list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final E get(int index) {
        PreconditionUtil.checkElementIndex(index, length, "index");
        return list.get(index + offset);
    }

    @Override
    public final ImmutableList<E> subList(int fromIndex, int toIndex) {
        PreconditionUtil.checkPositionIndexes(fromIndex, toIndex, length);
        // Nesting goes straight to the backing list. With offset 2 and length 4, subList(1, 3)
        // becomes list.subList(3, 5), so views never stack.
        return list.subList(fromIndex + offset, toIndex + offset);
    }
}
