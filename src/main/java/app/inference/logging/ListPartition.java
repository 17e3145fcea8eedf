/*
 * Walks an ImmutableList by index from a given start position and fetches each element with the
 * list's own get.
 */
package app.inference.logging;

final class ListPartition<E> extends AbstractIndexedListIterator<E> {
    private final ImmutableList<E> backingList;

    ListPartition(ImmutableList<E> list, int start) {
        super(list.size(), start);
        this.backingList = list;
    }

    @Override
    protected final E get(int index) {
        return this.backingList.get(index);
    }
}
