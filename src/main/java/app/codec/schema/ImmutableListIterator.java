/*
 * List iterator over an ImmutableList, passing size and start index to IndexedIterator and reading
 * each position through the list's get.
 */
package app.codec.schema;

final class ImmutableListIterator<E> extends IndexedIterator<E> {
    private final ImmutableList<E> source;

    ImmutableListIterator(ImmutableList<E> immutableList, int i) {
        super(immutableList.size(), i);
        this.source = immutableList;
    }

    @Override
    protected final E get(int i) {
        return this.source.get(i);
    }
}
