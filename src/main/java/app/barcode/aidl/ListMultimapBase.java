/*
 * A base for multimaps whose per-key value collections are Lists, built on AbstractMultimap.
 */
package app.barcode.aidl;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

class ListMultimapBase<K, V> extends AbstractMultimap<K, V> implements ListMultimap<K, V> {
    protected ListMultimapBase(final Map<K, Collection<V>> map) {
        super(map);
    }
    
    @Override
    public final List<V> get(@NullableDecl final K k) {
        // This cast holds only if every collection stored in the backing map is a List.
        return (List<V>)super.getValues(k);
    }
    
    @Override
    final Collection<V> wrapCollection(final K k, final Collection<V> collection) {
        return this.wrapList(k, (List<V>)collection, null);
    }
    
    protected Collection createEmptyCollection() {
        // A subclass that does not override this method throws AbstractMethodError when it is
        // called.
        throw new AbstractMethodError();
    }
}
