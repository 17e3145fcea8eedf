/*
 * Base for read-only random-access lists whose queries, iteration, equality, hashing, copying and
 * slicing are all built on size() and get(i). The index-based add, addAll, remove and set throw
 * UnsupportedOperationException. Empty results reuse shared singletons: RegularImmutableList.EMPTY
 * for lists and EMPTY_ITERATOR for iterators. subList hands back a SubListView over this list
 * instead of copying, and asImmutableList wraps the given array as is.
 */
package app.codec.schema;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends ReadOnlyCollection<E> implements List<E>, RandomAccess {
    /**
     * Shared iterator returned for every empty list, so iterating an empty list allocates nothing.
     */
    private static final ReadOnlyListIterator<Object> EMPTY_ITERATOR = new ImmutableListIterator<>(RegularImmutableList.EMPTY, 0);

    @Override
    @Deprecated
    public final void add(int i, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // With random access on both sides, elements are compared pairwise by index;
                // otherwise both lists are walked together with iterators.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!NullSafeEquality.equalsNullSafe(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator<E> iterator = iterator();
                Iterator otherIterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!otherIterator.hasNext() || !NullSafeEquality.equalsNullSafe(iterator.next(), otherIterator.next())) {
                        return false;
                    }
                }
                // Sizes already matched, yet the other iterator is checked once more in case it
                // still yields extra elements.
                return !otherIterator.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List.hashCode formula, so equal lists of other types hash alike; e.g.
            // element hashes 2 and 5 give (31 * 1 + 2) * 31 + 5 = 1028.
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null query returns -1 without scanning.
        if (obj != null) {
            for (int i2 = 0; i2 < size(); i2++) {
                if (obj.equals(get(i2))) {
                    return i2;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null) {
            // Scans from the end, so the last match is the one returned.
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E element) {
        throw new UnsupportedOperationException();
    }

    ImmutableList() {
    }

    static <E> ImmutableList<E> asImmutableList(Object[] array, int i) {
        // A zero count returns the shared EMPTY list whatever the array holds; otherwise the array
        // is wrapped without copying, so the caller must not write into its first i slots
        // afterwards.
        if (i == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList<>(array, i);
    }

    public static <E> ImmutableList<E> of(E e) {
        Object[] array = {e};
        // Checks the single element for null, naming its position in the message, so a null
        // argument throws NullPointerException with "at index 0".
        for (int i = 0; i <= 0; i++) {
            if (array[i] != null) {
            } else {
                StringBuilder sb = new StringBuilder(20);
                sb.append("at index ");
                sb.append(i);
                throw new NullPointerException(sb.toString());
            }
        }
        return asImmutableList(array, 1);
    }

    @Override
    int copyInto(Object[] array, int i) {
        // Writes elements from array index i and returns the index after the last one written.
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            array[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public ImmutableList<E> subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        // A range covering the whole list returns this list itself and an empty range the shared
        // EMPTY list; e.g. subList(2, 5) on a 10-element list gives a 3-element view starting at
        // index 2.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new SubListView(this, i, i3);
    }

    @Override
    public final ReadOnlyListIterator<E> listIterator(int i) {
        // Also backs iterator() and listIterator() with start 0; the index is checked before the
        // empty case, so an empty list still rejects bad indexes.
        IndexChecks.checkPositionIndex(i, size(), "index");
        if (isEmpty()) {
            return (ReadOnlyListIterator<E>) EMPTY_ITERATOR;
        }
        return new ImmutableListIterator<>(this, i);
    }
}
