/*
 * Specializes MultiMapBase so that each key's values are treated as a List, both when they are
 * looked up and when they are wrapped.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

class AbstractListMultimap<K, V> extends MultiMapBase<K, V> implements ListMultimap<K, V> {
  protected AbstractListMultimap(Map<K, Collection<V>> map) {
    super(map);
  }

  /**
   * Subclasses must override this method, because the base version throws AbstractMethodError.
   */
  protected Collection newCollection() {
    throw new AbstractMethodError();
  }

  @Override
  public final List<V> valuesFor(@NullableDecl K obj) {
    // The cast relies on every stored collection being a List.
    return (List) super.getCollection(obj);
  }

  @Override
  final Collection<V> wrapCollection(K obj, Collection<V> collection) {
    return wrapList(obj, (List) collection, null);
  }
}
