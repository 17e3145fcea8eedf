/*
 * Presents a ValueArrayHolder's entries as a Set view, so clear and size act on the holder itself.
 * Before contains, iterator or remove do any work, they ask the holder for a delegate map, and if
 * there is one the call goes to that map's entry set. Otherwise they work on the holder's own
 * arrays, where a key and its value share an index found through the hash table.
 */
package app.inference.logging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class EntrySet extends AbstractSet<Map.Entry> {
    final ValueArrayHolder backingMap;

    EntrySet(ValueArrayHolder holder) {
        super();
        backingMap = holder;
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(@NullableDecl Object o) {
        // An entry matches only when its key is present and the stored value equals the entry's
        // value, nulls included; a present key with a different value gives false.
        Map delegateMap = this.backingMap.delegateMap();
        if (delegateMap != null) {
            return delegateMap.entrySet().contains(o);
        }
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            int indexOf = this.backingMap.indexOf(entry.getKey());
            if (indexOf != -1 && NullSafeEquals.equalsNullSafe(this.backingMap.values[indexOf], entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        ValueArrayHolder valueArrayHolder = this.backingMap;
        Map delegateMap = valueArrayHolder.delegateMap();
        if (delegateMap != null) {
            return delegateMap.entrySet().iterator();
        }
        return new IndexedIterable(valueArrayHolder);
    }

    @Override
    public final boolean remove(@NullableDecl Object o) {
        Map delegateMap = this.backingMap.delegateMap();
        if (delegateMap != null) {
            return delegateMap.entrySet().remove(o);
        }
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // Checked before the hash mask, table or arrays are read, so nothing is removed while
            // needsAllocArrays reports true.
            if (this.backingMap.needsAllocArrays()) {
                return false;
            }
            int hashMask = this.backingMap.hashMask();
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object obj = this.backingMap.table;
            ValueArrayHolder valueArrayHolder = this.backingMap;
            // The slot is removed only when both key and value match, and its index is returned,
            // or -1 on a miss. For example, removing (k, v2) when k maps to v1 leaves the map
            // unchanged and returns false.
            int removeFromTable = CompactHashing.removeFromTable(key, value, hashMask, obj, valueArrayHolder.next, valueArrayHolder.keys, valueArrayHolder.values);
            if (removeFromTable == -1) {
                return false;
            }
            // The size is lowered and onRemoved called only after a successful table removal, so a
            // miss leaves the count untouched.
            this.backingMap.moveLastEntry(removeFromTable, hashMask);
            ValueArrayHolder valueArrayHolder2 = this.backingMap;
            valueArrayHolder2.size--;
            this.backingMap.onRemoved();
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
