/*
 * Implementations decide what get returns for a key that was never put, and what put's boolean
 * reports.
 */
package app.barcode.aidl;

import java.util.List;
import java.util.Set;

/**
 * A map from each key to the list of values put under it, in the order they were put.
 */
interface ListMultimap<K, V> {
    boolean put(K key, V value);

    Set<K> keySet();

    List<V> get(K key);
}
