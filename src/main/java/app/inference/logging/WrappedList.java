/*
 * A List view over the values stored under one key of a MultiMapBase, backed by the delegate list.
 * Methods that change the size adjust owner2.totalSize by the same amount. A list that goes from
 * empty to non-empty calls addToMap, and remove calls removeIfEmpty. Sublists are wrapped again
 * through wrapList, with the top-level view as their ancestor.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

class WrappedList extends KeyedCollection implements List {
    final MultiMapBase owner2;

    WrappedList(MultiMapBase multiMap, Object key, List delegate, KeyedCollection ancestor) {
        super(multiMap, key, delegate, ancestor);
        this.owner2 = multiMap;
    }

    @Override
    public final void add(int index, Object element) {
        refreshIfEmpty();
        // Read before the add, so the size before this call decides whether addToMap runs.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(index, element);
        this.owner2.totalSize++;
        if (wasEmpty) addToMap();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        // An empty collection returns false without touching totalSize or the map.
        if (elements.isEmpty()) return false;
        int oldSize = size();
        boolean changed = ((List) this.delegate).addAll(index, elements);
        if (changed) {
            int newSize = this.delegate.size();
            // totalSize grows by the actual change; for example, oldSize 2 plus three added
            // elements gives newSize 5 and adds 3.
            this.owner2.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                addToMap();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        refreshIfEmpty();
        return ((List) this.delegate).get(index);
    }

    @Override
    public final int indexOf(Object o) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new ListViewIterator(this);
    }

    @Override
    public final Object remove(int index) {
        refreshIfEmpty();
        Object old = ((List) this.delegate).remove(index);
        this.owner2.totalSize--;
        removeIfEmpty();
        return old;
    }

    @Override
    public final Object set(int index, Object element) {
        refreshIfEmpty();
        // set keeps the size, so totalSize is left alone.
        return ((List) this.delegate).set(index, element);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        MultiMapBase multiMap = this.owner2;
        Object keyValue = this.key;
        List subList = ((List) this.delegate).subList(fromIndex, toIndex);
        KeyedCollection ancestorValue = this.ancestor;
        // Passing this when there is no ancestor means nested sublists all share the top-level
        // list as their ancestor.
        return multiMap.wrapList(keyValue, subList, ancestorValue == null ? this : ancestorValue);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        return new ListViewIterator(this, index);
    }
}
