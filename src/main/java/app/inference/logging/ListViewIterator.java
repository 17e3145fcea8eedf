package app.inference.logging;

import java.util.List;
import java.util.ListIterator;

/**
 * ListIterator over a WrappedList's delegate that checks for concurrent modification before each
 * operation.
 */
final class ListViewIterator extends CheckedIterator
    implements ListIterator {
    final WrappedList owner3;

    ListViewIterator(WrappedList owner) {
        super(owner);
        this.owner3 = owner;
    }

    public ListViewIterator(WrappedList wrappedList, int n) {
        super(wrappedList, ((List) wrappedList.delegate).listIterator(n));
        this.owner3 = wrappedList;
    }

    @Override
    public final void add(Object object) {
        // Emptiness must be read before the add, because afterwards the list is never empty. Only
        // an add to a previously empty list registers the list in the map again.
        boolean bl = this.owner3.isEmpty();
        this.checkForComodification();
        ((ListIterator) this.delegate).add(object);
        // An add is a structural change, so owner2's totalSize is bumped. set does not change the
        // size and leaves the count alone.
        this.owner3.owner2.totalSize = this.owner3.owner2.totalSize + 1;
        if (bl) {
            this.owner3.addToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        this.checkForComodification();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.checkForComodification();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        return ((ListIterator) this.delegate).previous();
    }

    @Override
    public final int previousIndex() {
        this.checkForComodification();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object object) {
        this.checkForComodification();
        ((ListIterator) this.delegate).set(object);
    }
}
