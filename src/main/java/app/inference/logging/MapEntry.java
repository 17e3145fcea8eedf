/*
 * Fixed key-value pair whose key and value may be null and are set only in the constructor. getKey
 * and getValue return them, and setValue always throws UnsupportedOperationException, so the entry
 * cannot change.
 */
package app.inference.logging;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class MapEntry<K, V> extends AbstractMapEntry<K, V> implements Serializable {
    @NullableDecl
    final K entryKey;
    @NullableDecl
    final V entryValue;

    MapEntry(@NullableDecl K k, @NullableDecl V v) {
        this.entryKey = k;
        this.entryValue = v;
    }

    @NullableDecl
    public final K getKey() {
        return this.entryKey;
    }

    @NullableDecl
    public final V getValue() {
        return this.entryValue;
    }

    public final V setValue(V v) {
        throw new UnsupportedOperationException();
    }
}
