/*
 * Creates multimaps whose keys are hashed and whose value collections are ArrayLists.
 */
package app.barcode.aidl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Makes the multimaps that MetricsLogger collects timings in: hash keys, array-list values.
 */
final class MultimapFactory {
    private MultimapFactory() {
    }

    static <K, V> ListMultimap<K, V> create() {
        return new ListMultimapBase<K, V>(new HashMap<>()) {
            @Override
            protected Collection createEmptyCollection() {
                // ArrayList value collections keep insertion order and allow duplicate values
                // under one key.
                return new ArrayList<V>();
            }
        };
    }
}
