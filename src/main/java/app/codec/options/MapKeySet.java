/*
 * Presents a map's keys as a set view. contains, size and isEmpty read the backing map directly,
 * so later changes to the map show through.
 */
package app.codec.options;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

class MapKeySet<K, V> extends KeySetBase<K> {

  final Map<K, V> map;

  MapKeySet(Map<K, V> map) {
    // A null map fails here with NullPointerException rather than on first use.
    this.map = (Map) Objects.requireNonNull(map);
  }

  @Override
  public final boolean contains(Object obj) {
    return this.map.containsKey(obj);
  }

  @Override
  public Iterator<K> iterator() {
      throw null;
  }

  @Override
  public final int size() {
    return this.map.size();
  }

  @Override
  public final boolean isEmpty() {
    return this.map.isEmpty();
  }
}
