/*
 * Stores entries in parallel arrays linked through an index-based hash table, and switches to a
 * LinkedHashMap once a bucket grows long. put allocates on first use, walks the key's bucket to
 * replace or append, resizes the table before the entry count passes the mask, and grows the
 * arrays by about half. remove fills the hole with the last entry, so the live entries always
 * occupy 0..size-1. Every public method checks the delegate first and forwards to it when one is
 * set.
 */
package app.inference.logging;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A hash map kept in flat arrays (a compact hash map): entry i has its key in keys[i], its value
 * in values[i], and in next[i] the high hash bits and the index + 1 of the following entry of its
 * bucket. table maps a bucket to the index + 1 of its first entry (0 for none). Entries stay packed
 * in 0..size-1 in insertion order; a removal moves the last entry into the hole. A bucket that grows
 * past MAX_BUCKET_LENGTH entries turns the map into a LinkedHashMap delegate.
 */
class ValueArrayHolder<K, V> extends AbstractMap<K, V> {
    /** What removeHelper returns for a key that is not there. */
    static final Object NOT_FOUND = new Object();
    /**
     * A put that walks nine or more entries in one bucket switches the map to the delegate.
     */
    private static final int MAX_BUCKET_LENGTH = 9;
    private static final int HASH_BITS_MASK = 31;

    /** The table: a byte[], short[] or int[] of a power-of-two length, or null before the first put. */
    Object table;
    int[] next;
    Object[] keys;
    Object[] values;
    /**
     * Low five bits: log2 of the table length; above them a modification count, so a change adds
     * 32 (the iterators compare it).
     */
    int modCount;
    /**
     * This is the entry count while the arrays are in use; once there is a delegate, size()
     * reports the delegate's size instead.
     */
    int size;
    /**
     * Once this is set, the table and arrays are null and every operation forwards here.
     */
    @NullableDecl
    private Map<K, V> delegate;

    ValueArrayHolder() {
        // Before the first put it holds the expected size.
        this.modCount = 3;
    }

    @NullableDecl
    final Map<K, V> delegateMap() {
        return delegate;
    }

    final boolean needsAllocArrays() {
        return table == null && delegate == null;
    }

    final int hashMask() {
        return (1 << (modCount & HASH_BITS_MASK)) - 1;
    }

    private void setHashMask(int mask) {
        // Stores the bit length of the mask: mask 15 has four bits, so 4 goes into the low bits
        // and hashMask gives back 15.
        int bits = Integer.SIZE - Integer.numberOfLeadingZeros(mask);
        modCount = (modCount & ~HASH_BITS_MASK) | bits;
    }

    final void onRemoved() {
        modCount += 32;
    }

    final int firstEntryIndex() {
        return isEmpty() ? -1 : 0;
    }

    final int getSuccessor(int entryIndex) {
        return entryIndex + 1 < size ? entryIndex + 1 : -1;
    }

    private void allocArrays() {
        int expectedSize = modCount;
        // At this point modCount still holds the expected size 3, so highestOneBit(3) << 1 gives 4
        // buckets, a mask of 3 and arrays of length 3.
        int tableSize = Math.max(4, Integer.highestOneBit(expectedSize) << 1);
        table = CompactHashing.createTable(tableSize);
        setHashMask(tableSize - 1);
        next = new int[expectedSize];
        keys = new Object[expectedSize];
        values = new Object[expectedSize];
    }

    @Override
    @NullableDecl
    public final V put(@NullableDecl K key, @NullableDecl V value) {
        if (needsAllocArrays()) {
            allocArrays();
        }
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int newEntryIndex = size;
        int newSize = newEntryIndex + 1;
        int hash = HashSmearer.smearHash(key);
        int mask = hashMask();
        int tableIndex = hash & mask;
        int entryNext = CompactHashing.readEntry(table, tableIndex);
        if (entryNext == 0) {
            // Links are index + 1 stored under the mask, so the entry count must stay at or below
            // the mask; with mask 3, the fourth put resizes.
            if (newSize > mask) {
                mask = resizeTable(mask, CompactHashing.entryCapacity(mask), hash, newEntryIndex);
            } else {
                CompactHashing.writeEntry(table, tableIndex, newEntryIndex + 1);
            }
        } else {
            int entryIndex;
            int entry;
            int bucketLength = 0;
            do {
                entryIndex = entryNext - 1;
                entry = next[entryIndex];
                // Bits below the mask equal the bucket index for every entry here, so only the
                // stored high bits are compared before the costlier equals.
                if ((entry & ~mask) == (hash & ~mask) && NullSafeEquals.equalsNullSafe(key, keys[entryIndex])) {
                    V old = (V) values[entryIndex];
                    values[entryIndex] = value;
                    // An existing key keeps its position and size; only the value changes, and
                    // modCount is not bumped.
                    return old;
                }
                entryNext = entry & mask;
                bucketLength++;
            } while (entryNext != 0);
            // bucketLength counts the whole chain just walked; the key is then put into the
            // delegate, which takes over all entries.
            if (bucketLength >= MAX_BUCKET_LENGTH) {
                return toDelegate().put(key, value);
            }
            if (newSize > mask) {
                mask = resizeTable(mask, CompactHashing.entryCapacity(mask), hash, newEntryIndex);
            } else {
                // Appends the new entry after the chain's last entry, keeping that entry's high
                // hash bits and replacing its 0 link.
                next[entryIndex] = (entry & ~mask) | ((newEntryIndex + 1) & mask);
            }
        }
        if (newSize > next.length) {
            // + binds tighter than |, so this is (length + max(1, length / 2)) | 1: a length of 3
            // grows to 5, and 5 grows to 7.
            int capacity = next.length + Math.max(1, next.length >>> 1) | 1;
            next = Arrays.copyOf(next, capacity);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        // The new entry ends its chain, so its link is 0; mask is the value returned by any
        // resize, so the high bits match the current table.
        next[newEntryIndex] = hash & ~mask;
        keys[newEntryIndex] = key;
        values[newEntryIndex] = value;
        size = newSize;
        modCount += 32;
        return null;
    }

    /** Rebuilds the table at newCapacity buckets, first placing targetEntryIndex under targetHash. */
    private int resizeTable(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = CompactHashing.createTable(newCapacity);
        int newMask = newCapacity - 1;
        // Because the new entry is written first, old entries pushed in front of it below link to
        // it, which leaves it as the chain's tail.
        CompactHashing.writeEntry(newTable, targetHash & newMask, targetEntryIndex + 1);
        for (int oldTableIndex = 0; oldTableIndex <= mask; oldTableIndex++) {
            int oldNext = CompactHashing.readEntry(table, oldTableIndex);
            while (oldNext != 0) {
                int entryIndex = oldNext - 1;
                int oldEntry = next[entryIndex];
                // Rebuilds the hash from the stored high bits plus the old bucket index. With old
                // mask 3, stored bits 12 and bucket 1 give 13, which lands in bucket 5 under mask
                // 7 and stores 8.
                int hash = (oldEntry & ~mask) | oldTableIndex;
                int newTableIndex = hash & newMask;
                int newNext = CompactHashing.readEntry(newTable, newTableIndex);
                CompactHashing.writeEntry(newTable, newTableIndex, oldNext);
                next[entryIndex] = (hash & ~newMask) | (newNext & newMask);
                oldNext = oldEntry & mask;
            }
        }
        table = newTable;
        setHashMask(newMask);
        return newMask;
    }

    private Map<K, V> toDelegate() {
        // Copies in index order, so the iteration order carries over; the capacity is the current
        // bucket count, with load factor 1.0.
        Map<K, V> map = new LinkedHashMap<>(hashMask() + 1, 1.0f);
        for (int i = firstEntryIndex(); i >= 0; i = getSuccessor(i)) {
            map.put((K) keys[i], (V) values[i]);
        }
        delegate = map;
        table = null;
        next = null;
        keys = null;
        values = null;
        onRemoved();
        return map;
    }

    /** The index of key's entry, or -1. */
    final int indexOf(@NullableDecl Object key) {
        // Returns -1 while a delegate is active, so callers must ask the delegate first, as
        // containsKey and get do.
        if (needsAllocArrays() || delegate != null) {
            return -1;
        }
        int hash = HashSmearer.smearHash(key);
        int mask = hashMask();
        int entryNext = CompactHashing.readEntry(table, hash & mask);
        while (entryNext != 0) {
            int entryIndex = entryNext - 1;
            int entry = next[entryIndex];
            if ((entry & ~mask) == (hash & ~mask) && NullSafeEquals.equalsNullSafe(key, keys[entryIndex])) {
                return entryIndex;
            }
            entryNext = entry & mask;
        }
        return -1;
    }

    /** Removes key's entry and returns its value, or NOT_FOUND. */
    final Object removeHelper(@NullableDecl Object key) {
        if (needsAllocArrays()) {
            return NOT_FOUND;
        }
        int mask = hashMask();
        // The delegate is not checked here; remove forwards to it first, so this path runs only on
        // the arrays.
        int index = CompactHashing.removeFromTable(key, null, mask, table, next, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object old = values[index];
        // This must run before size is decremented, because moveLastEntry takes size() - 1 as the
        // index of the last entry.
        moveLastEntry(index, mask);
        size--;
        onRemoved();
        return old;
    }

    /** Moves the last entry into dstIndex, which removeFromTable has just unlinked. */
    final void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = size() - 1;
        if (dstIndex < srcIndex) {
            Object key = keys[srcIndex];
            keys[dstIndex] = key;
            values[dstIndex] = values[srcIndex];
            keys[srcIndex] = null;
            values[srcIndex] = null;
            next[dstIndex] = next[srcIndex];
            next[srcIndex] = 0;
            // Finds the moved key's bucket so the one link still naming srcIndex + 1 can be
            // repointed: either the table slot or the previous entry's link.
            int tableIndex = HashSmearer.smearHash(key) & mask;
            int entryNext = CompactHashing.readEntry(table, tableIndex);
            int srcNext = srcIndex + 1;
            if (entryNext == srcNext) {
                CompactHashing.writeEntry(table, tableIndex, dstIndex + 1);
            } else {
                int entryIndex;
                int entry;
                do {
                    entryIndex = entryNext - 1;
                    entry = next[entryIndex];
                    entryNext = entry & mask;
                } while (entryNext != srcNext);
                next[entryIndex] = (entry & ~mask) | ((dstIndex + 1) & mask);
            }
        } else {
            keys[dstIndex] = null;
            values[dstIndex] = null;
            next[dstIndex] = 0;
        }
    }

    @Override
    public final boolean containsKey(@NullableDecl Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    @NullableDecl
    public final V get(@NullableDecl Object key) {
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        return index == -1 ? null : (V) values[index];
    }

    @Override
    @NullableDecl
    public final V remove(@NullableDecl Object key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object old = removeHelper(key);
        return old == NOT_FOUND ? null : (V) old;
    }

    @Override
    public final int size() {
        return delegate != null ? delegate.size() : size;
    }

    @Override
    public final void clear() {
        if (needsAllocArrays()) {
            return;
        }
        onRemoved();
        if (delegate != null) {
            delegate = null;
            // Returns to the unallocated state with expected size 3, so the next put builds new
            // arrays.
            modCount = 3;
        } else {
            Arrays.fill(keys, 0, size, null);
            Arrays.fill(values, 0, size, null);
            Arrays.fill(next, 0, size, 0);
            // The arrays keep their capacity; only the table is replaced, by an empty one with the
            // same bucket count.
            table = CompactHashing.createTable(hashMask() + 1);
        }
        size = 0;
    }

    @Override
    public final Set<K> keySet() {
        return (Set) new KeySetView2(this);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return (Set) new EntrySet(this);
    }

    @Override
    public final Collection<V> values() {
        return new MapValuesView(this);
    }
}
