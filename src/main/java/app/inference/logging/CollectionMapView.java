/*
 * Multimap built on MultiMapBase over a map from each key to the collection of its values.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Map;

class CollectionMapView<K, V> extends MultiMapBase<K, V> {
    CollectionMapView(Map<K, Collection<V>> map) {
        super(map);
    }

    protected Collection newCollection() {
        throw new AbstractMethodError();
    }
}
