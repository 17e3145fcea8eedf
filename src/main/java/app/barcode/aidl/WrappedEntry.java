/*
 * Holds a key and value fixed at construction; setValue throws UnsupportedOperationException.
 */
package app.barcode.aidl;

import java.util.AbstractMap;

/**
 * An unmodifiable key and value pair.
 */
final class WrappedEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
    WrappedEntry(K key, V value) {
        super(key, value);
    }
}
