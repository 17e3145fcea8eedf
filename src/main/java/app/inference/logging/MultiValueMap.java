/*
 * Declares a map from each key to a collection of values, where put accepts null keys and values
 * and reports its outcome as a boolean.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface MultiValueMap<K, V> {
    Map<K, Collection<V>> asMap();

    Set<K> keySet();

    boolean put(@NullableDecl K k, @NullableDecl V v);
}
