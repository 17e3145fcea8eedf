/*
 * Removes every element of a collection from a set, choosing which side to iterate by comparing
 * sizes.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class SetRemovals {
    static boolean removeAllFrom(Set<?> set, Collection<?> collection) {
        Objects.requireNonNull(collection);
        if (collection instanceof SetCollection) {
            collection = ((SetCollection) collection).asSet();
        }
        // Example: a 3-element set and a 100-element Set argument take the loop below, making 3
        // contains checks instead of 100 removes. A List argument always takes this branch and is
        // iterated.
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            return removeAllFromIterator(set, collection.iterator());
        }
        Iterator<?> it = set.iterator();
        boolean z = false;
        while (it.hasNext()) {
            if (collection.contains(it.next())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    static boolean removeAllFromIterator(Set<?> set, Iterator<?> it) {
        boolean z = false;
        while (it.hasNext()) {
            z |= set.remove(it.next());
        }
        return z;
    }
}
