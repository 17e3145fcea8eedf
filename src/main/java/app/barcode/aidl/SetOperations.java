/*
 * Removes from a set every element found in a collection. When that collection is a larger Set, it
 * iterates the set and queries the collection; otherwise it removes the collection's elements one
 * by one.
 */
package app.barcode.aidl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class SetOperations {
    static boolean removeAllFrom(Set<?> set1, Collection<?> collection) {
        Collection<?> collection2 = collection;
        Objects.requireNonNull(collection2);
        if (collection2 instanceof ForwardingCollection) {
            // Unwraps a ForwardingCollection so the Set and size checks below see its delegate.
            collection2 = ((ForwardingCollection)collection).delegate();
        }
        // A larger set is cheaper to query than to iterate.
        if (collection2 instanceof Set && collection2.size() > set1.size()) {
            boolean mutated = false;
            // Example: a 3-element set1 against a 10-element Set walks the 3 elements and queries
            // the 10; removing through the iterator keeps the walk valid.
            Iterator<?> iterator2 = set1.iterator();
            while (iterator2.hasNext()) {
                if (!collection2.contains(iterator2.next())) continue;
                iterator2.remove();
                mutated = true;
            }
            return mutated;
        }
        // Otherwise each element of the collection is removed from set1, and repeated elements
        // simply remove nothing.
        return removeAllFromIterator(set1, collection2.iterator());
    }

    static boolean removeAllFromIterator(Set<?> set, Iterator<?> iterator) {
        boolean mutated = false;
        while (iterator.hasNext()) {
            // Or-assignment keeps the result true once any remove succeeds.
            mutated |= set.remove(iterator.next());
        }
        return mutated;
    }
}
