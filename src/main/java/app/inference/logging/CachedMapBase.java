/*
 * Map skeleton that builds its entry set and values view lazily on first request and then keeps
 * returning the same objects. Subclasses supply only createEntrySet, while values always wraps
 * this map in a ValuesView.
 */
package app.inference.logging;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** An abstract {@link Map} that caches its entry set and values collection. */
abstract class CachedMapBase<K, V> extends AbstractMap<K, V> {

    /**
     * Null until entrySet is first called; transient, so it is not serialized and is rebuilt on
     * demand.
     */
    @NullableDecl
    private transient Set<Entry<K, V>> cachedEntrySet;

    /**
     * Same lazy scheme as cachedEntrySet, filled by the first values call.
     */
    @NullableDecl
    private transient Collection<V> cachedValues;

    abstract Set<Map.Entry<K, V>> createEntrySet();

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Entry<K, V>> set = this.cachedEntrySet;
        if (set == null) {
            set = createEntrySet();
            cachedEntrySet = set;
        }
        return set;
    }

    @Override
    public final Collection<V> values() {
        Collection<V> coll = this.cachedValues;
        if (coll == null) {
            coll = new ValuesView<>(this);
            cachedValues = coll;
        }
        return coll;
    }

}
