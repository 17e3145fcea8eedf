package app.inference.logging;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Multimap that returns the values for a key, which may be null, as a List.
 */
public interface ListMultimap<K, V> extends MultiValueMap<K, V> {
  List<V> valuesFor(@NullableDecl K key);
}
