/*
 * Exposes a list whose elements are computed from fromList by transformer each time they are read.
 * Nothing is stored, so the size and contents always follow the backing list.
 */
package app.inference.logging;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * A lazy view of a random-access list with transformer applied to each element on reading.
 */
final class TransformedList<F, T> extends AbstractList<T> implements RandomAccess, Serializable {
    final List<F> fromList;
    final Transformer<? super F, ? extends T> transformer;

    TransformedList(List<F> fromList, Transformer<? super F, ? extends T> transformer) {
        // Both are checked here, so a null fails at construction rather than on the first read.
        this.fromList = Objects.requireNonNull(fromList);
        this.transformer = Objects.requireNonNull(transformer);
    }

    @Override
    public final T get(int index) {
        return transformer.transform(fromList.get(index));
    }

    @Override
    public final int size() {
        return fromList.size();
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        return new TransformedListIterator(this, fromList.listIterator(index));
    }

    @Override
    public final void clear() {
        // clear is passed through, so clearing the view empties fromList itself.
        fromList.clear();
    }
}
