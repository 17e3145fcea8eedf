/*
 * Lookup helpers that treat a key the map rejects, through ClassCastException or
 * NullPointerException, as absent, returning null or false instead of throwing. A null map still
 * throws, because the check sits outside the try.
 */
package app.inference.logging;

import java.util.Map;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SafeMapUtil {

  static <V> V safeGet(Map<?, V> map, @NullableDecl Object key) {
    Objects.requireNonNull(map);
    try {
      return map.get(key);
    } catch (ClassCastException | NullPointerException e) {
      return null;
    }
  }

  static boolean safeContainsKey(Map<?, ?> map, Object key) {
    Objects.requireNonNull(map);
    try {
      return map.containsKey(key);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

}
