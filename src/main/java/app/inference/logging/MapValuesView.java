/*
 * Presents the values of a ValueArrayHolder as a Collection. clear and size go straight to the
 * holder, so clearing this view empties the holder as well.
 */
package app.inference.logging;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class MapValuesView extends AbstractCollection {
    final ValueArrayHolder map;

    MapValuesView(ValueArrayHolder multimap) {
		map = multimap;
	}

	@Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
		map.clear();
	}

	@Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        ValueArrayHolder holder0 = map;
        Map map0 = holder0.delegateMap();
        // When the holder supplies a delegate map, that map's values iterator is used. Otherwise
        // an ArrayValueView walks the holder directly.
        return map0 != null ? map0.values().iterator() : new ArrayValueView(holder0);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
		return map.size();
	}
}
