/*
 * Null-safe emptiness test: null counts as empty, like a collection with no elements.
 */
package app.metrics;

import java.util.Collection;

public class CollectionUtils {
    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }
}
