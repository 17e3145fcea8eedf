/*
 * Iterates over an ImmutableList by reading elements through the list's get by position, with the
 * list's size taken once at construction.
 */
package app.mlkit.common.logging;

final class ImmutableListIterator<E> extends AbstractIndexedListIterator<E> {
    private final ImmutableList<E> list;
    ImmutableListIterator(ImmutableList<E> list, int index) {
        super(list.size(), index);
        this.list = list;
    }
    @Override
    protected final E get(int index) {
        return list.get(index);
    }
}
