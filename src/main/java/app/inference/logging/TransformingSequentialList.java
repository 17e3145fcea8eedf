/*
 * Sequential list view over a backing list and a transformer: size and clear go straight to the
 * backing list, and iteration wraps the backing list's iterator in TransformedListIterator2.
 */
package app.inference.logging;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * Sequential list view that applies a function to each element of the backing list.
 */
final class TransformingSequentialList<F, T> extends AbstractSequentialList<T> implements Serializable {
    final List<F> delegate;
    final Transformer<? super F, ? extends T> function;

    TransformingSequentialList(List<F> list, Transformer<? super F, ? extends T> transformer) {
        // A null list or transformer fails here with NullPointerException instead of at first use.
        this.delegate = Objects.requireNonNull(list);
        this.function = Objects.requireNonNull(transformer);
    }

    @Override
    public final void clear() {
        // Clearing the view empties the backing list itself.
        this.delegate.clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final ListIterator<T> listIterator(int i) {
        // Index i goes unchanged to the backing iterator, so view positions match backing
        // positions.
        return new TransformedListIterator2(this, this.delegate.listIterator(i));
    }
}
