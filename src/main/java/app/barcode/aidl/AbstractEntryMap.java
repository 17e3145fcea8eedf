/*
 * Lets a map subclass supply just an entry set: entrySet() calls createEntrySet() on first use and
 * returns that same set afterwards, while values() lazily creates one ValuesView over this map and
 * reuses it.
 */
package app.barcode.aidl;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

abstract class AbstractEntryMap<K, V> extends AbstractMap<K, V> {
    @NullableDecl private transient Set<Entry<K, V>> entrySetCache;
    @NullableDecl private transient Collection<V> valuesCache;

    @Override
    public final Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> set = this.entrySetCache;
        if (set == null) {
            set = this.createEntrySet();
            this.entrySetCache = set;
        }
        return set;
    }

    /**
     * AbstractMap's default get, size and iteration all run through the set returned here.
     */
    abstract Set<Entry<K, V>> createEntrySet();

    @Override
    public final Collection<V> values() {
        Collection<V> collection = this.valuesCache;
        if (collection == null) {
            collection = new ValuesView<>(this);
            this.valuesCache = collection;
        }
        return collection;
    }
}
