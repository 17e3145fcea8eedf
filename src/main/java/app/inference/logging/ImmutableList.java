/*
 * Supplies an abstract read-only, random-access List built on the size and get of its subclasses.
 * Lookup, equality, hashing, copying and iteration all go through index access, and each
 * positional mutator here throws UnsupportedOperationException. Empty results from fromArray and
 * subList share RegularImmutableList.EMPTY, and of rejects nulls before handing its array to
 * fromArray.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends ImmutableCollection<E>
        implements List<E>, RandomAccess {
    /**
     * Shared by every empty list: listIterator returns it after the index check, so an empty list
     * allocates no iterator.
     */
    private static final UnmodifiableListIterator<Object> emptyListIterator =
            new ListPartition<>(RegularImmutableList.EMPTY, 0);

    ImmutableList() {
    }

    public static <E> ImmutableListBuilder<E> builder() {
        return new ImmutableListBuilder<>(4);
    }

    /**
     * A length of 0 returns the shared EMPTY list whatever the array holds; any other length
     * builds a RegularImmutableList over the array and length.
     */
    static <E> ImmutableList<E> fromArray(Object[] array, int length) {
        if (length == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList<>(array, length);
    }

    @Deprecated
    public final void add(int n, E object) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int n, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into objectArray from offset n and returns the next free index; for
     * example, size 3 at n = 2 fills slots 2 to 4 and returns 5. The array must have room for n +
     * size slots.
     */
    int copyInto(Object[] objectArray, int n) {
        int n2 = this.size();
        for (int i = 0; i < n2; ++i) {
            objectArray[n + i] = this.get(i);
        }
        return n + n2;
    }

    public final boolean contains(Object object) {
        boolean bl = this.indexOf(object) >= 0;
        return bl;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof List) {
            List otherList = (List) other;
            int size = this.size();
            if (size != otherList.size()) {
                return false;
            }
            if (otherList instanceof RandomAccess) {
                for (int index = 0; index < size; ++index) {
                    if (NullSafeEquals.equalsNullSafe(this.get(index), otherList.get(index)))
                        continue;
                    return false;
                }
                return true;
            }
            // When the other list lacks random access, both iterators advance together; the result
            // is true only when both run out at the same step, and false once the other ends early
            // or a pair differs.
            Iterator thisIterator = this.iterator();
            Iterator otherIterator = otherList.iterator();
            do {
                if (!thisIterator.hasNext()) {
                    return !otherIterator.hasNext();
                }
            } while (otherIterator.hasNext() &&
                    NullSafeEquals.equalsNullSafe(thisIterator.next(), otherIterator.next()));
            return false;
        }
        return false;
    }

    /**
     * Follows the List hash formula, starting at 1 and multiplying by 31 per element: for elements
     * a and b the result is (31 + a.hashCode()) * 31 + b.hashCode().
     */
    public final int hashCode() {
        int n = this.size();
        int n2 = 1;
        for (int i = 0; i < n; i = (int) ++i) {
            n2 = n2 * 31 + this.get(i).hashCode();
        }
        return n2;
    }

    /**
     * A null argument returns -1 without scanning; otherwise the first index with an equal element
     * is returned.
     */
    public final int indexOf(Object object) {
        if (object == null) {
            return -1;
        }
        int n = this.size();
        for (int i = 0; i < n; ++i) {
            if (!object.equals(this.get(i))) {
                continue;
            }
            return i;
        }
        return -1;
    }

    public final Iterator iterator() {
        return this.listIterator(0);
    }

    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (!object.equals(this.get(i))) {
                continue;
            }
            return i;
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    public final UnmodifiableListIterator<E> listIterator(int n) {
        PreconditionUtil.checkPositionIndex(n, this.size(), "index");
        if (this.isEmpty()) {
            return (UnmodifiableListIterator<E>)emptyListIterator;
        }
        return new ListPartition<>(this, n);
    }

    @Deprecated
    public final E remove(int n) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final E set(int n, E object) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        // The length is computed before the bounds check; the whole range returns this, an empty
        // range returns EMPTY, and anything else becomes a SubList, e.g. subList(1, 3) gives
        // SubList(this, 1, 2).
        int size = toIndex - fromIndex;
        PreconditionUtil.checkPositionIndexes(fromIndex, toIndex, this.size());
        if (size == this.size()) {
            return this;
        }
        if (size == 0) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        return new SubList(this, fromIndex, size);
    }

    public static <E> ImmutableList<E> of(E object, E object2) {
        int n = 2;
        Object[] objectArray = new Object[] { object, object2 };
        // Each argument is checked before building, so of(x, null) throws NullPointerException
        // with message at index 1.
        for (int i = 0; i < n; ++i) {
            if (objectArray[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return ImmutableList.fromArray(objectArray, n);
    }
}
