package app.inference.logging;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * An implementation of {@link Map.Entry} with {@link #equals} and {@link #hashCode} defined in
 * terms of the {@linkplain #getKey() key} and {@linkplain #getValue() value}.
 */
abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {

  @Override
  public abstract K getKey();

  @Override
  public abstract V getValue();

  @Override
  public final boolean equals(@NullableDecl Object object) {
    // Accepts any Map.Entry, not just this class, so entries compare equal across implementations.
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      return NullSafeEquals.equalsNullSafe(this.getKey(), that.getKey())
          && NullSafeEquals.equalsNullSafe(this.getValue(), that.getValue());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    K k = getKey();
    V v = getValue();
    // XOR of the key and value hashes, with null counting as 0, so this matches other Map.Entry
    // hashes.
    return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
  }

  @Override
  public final String toString() {
    return getKey() + "=" + getValue();
  }
}
