/*
 * Defines a mapping from one key to many values. put adds one pair and accepts nulls, and asMap
 * shows each key's collection of values.
 */
package app.codec.options;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface MultiMapping<K, V> {


  Set<K> keySet();

  boolean put(@NullableDecl K key, @NullableDecl V value);
    Map<K, Collection<V>> asMap();
}
