/*
 * Drains an iterator by calling next, then remove, for each element, which empties its backing
 * collection.
 */
package app.inference.logging;

import java.util.Iterator;
import java.util.Objects;

public final class Iterators {
    static void clear(Iterator<?> iterator) {
        Objects.requireNonNull(iterator);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
