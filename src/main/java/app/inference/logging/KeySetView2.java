/*
 * Live set view of a ValueArrayHolder's keys. Membership, size and clearing always go to the
 * holder. Iteration and removal go to the holder's delegate map when it has one, and otherwise to
 * the holder's own arrays.
 */
package app.inference.logging;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Key set view backed by a {@link ValueArrayHolder}. */
final class KeySetView2 extends AbstractSet<Object> {

    final ValueArrayHolder backingMap;

    KeySetView2(ValueArrayHolder holder) {
        this.backingMap = holder;
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return backingMap.containsKey(obj);
    }

    @Override
    public final Iterator<Object> iterator() {
        ValueArrayHolder holder = backingMap;
        Map delegate = holder.delegateMap();
        return delegate != null ? delegate.keySet().iterator() :
                new ArrayElementView(holder);
    }

    @Override
    public final boolean remove(@NullableDecl Object obj) {
        Map delegate = backingMap.delegateMap();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // removeHelper returns the NOT_FOUND sentinel when the key is absent, so any other result
        // means an entry was removed.
        if (backingMap.removeHelper(obj) != ValueArrayHolder.NOT_FOUND) return true;
        return false;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }
}
