/*
 * Map entry that keeps its key and a cached slot index into a ValueArrayHolder's parallel keys and
 * values arrays, reading the value live instead of storing it. When the holder reports a delegate
 * map, reads and writes go straight to that map. Otherwise the index is checked again before each
 * access, since the slot may no longer hold this key.
 */
package app.inference.logging;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class CompactMapEntry
        extends AbstractMapEntry {
    @NullableDecl
    private final Object key;
    final ValueArrayHolder owner;
    private int index;

    CompactMapEntry(ValueArrayHolder holder, int i) {
        super();
        this.owner = holder;
        this.key = holder.keys[i];
        this.index = i;
    }

    /**
     * Keeps the index when it is in range and the slot still holds an equal key; otherwise it
     * looks the key up again, leaving -1 if the key is gone.
     */
    private final void refreshIndex() {
        int i = this.index;
        if (i != -1 &&
                i < this.owner.size() &&
                NullSafeEquals.equalsNullSafe(this.key, this.owner.keys[this.index])) {
            return;
        }
        this.index = this.owner.indexOf(this.key);
    }

    @Override
    @NullableDecl
    public final Object getValue() {
        Map delegate = this.owner.delegateMap();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        if (this.index == -1) {
            return null;
        }
        return this.owner.values[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = this.owner.delegateMap();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        // The key is no longer present, so it is added again through put, and null is returned
        // because there was no previous value.
        if (this.index == -1) {
            this.owner.put(this.key, value);
            return null;
        }
        Object[] valueArray = this.owner.values;
        int i = this.index;
        Object previous = valueArray[i];
        valueArray[i] = value;
        return previous;
    }

    @Override
    @NullableDecl
    public final Object getKey() {
        return this.key;
    }
}
