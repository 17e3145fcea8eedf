/*
 * Set base that routes removeAll to SetRemovals and null-checks retainAll before the inherited
 * version runs.
 */
package app.inference.logging;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

/**
 * A set whose removeAll walks whichever side is smaller.
 */
abstract class AbstractCollectionBase<E> extends AbstractSet<E> {
    @Override
    public boolean removeAll(Collection<?> collection) {
        return SetRemovals.removeAllFrom(this, collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        // A null collection fails here with NullPointerException.
        return super.retainAll(Objects.requireNonNull(collection));
    }
}
