/*
 * Collects non-null elements into a growable Object array, tracking in sharedArray whether a built
 * list may still point at that array so the next write copies it first.
 */
package app.codec.schema;

import java.util.Arrays;
import java.util.Objects;

class ArrayBuilder<E> extends CollectionBase<E> {
    /**
     * Set once a built list wraps elements; ensureCapacity then copies the array before any
     * further add writes into it.
     */
    boolean sharedArray;
    Object[] elements = new Object[4];
    int size = 0;

    ArrayBuilder(int initialCapacity) {
    }

    public final ArrayBuilder<E> add(E element) {
        Objects.requireNonNull(element);
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = element;
        return this;
    }

    // Grows the backing array, or copies it when a built list still shares it.
    private final void ensureCapacity(int i) {
        Object[] array = this.elements;
        int length = array.length;
        if (length >= i) {
            if (this.sharedArray) {
                this.elements = (Object[]) array.clone();
                this.sharedArray = false;
                return;
            }
            return;
        }
        // Grows to about 1.5 times plus one, so length 4 becomes 4 + 2 + 1 = 7; if that is still
        // short, the next power of two at or above the need is used, e.g. need 20 gives
        // highestOneBit(19) = 16, doubled to 32.
        int i2 = length + (length >> 1) + 1;
        if (i2 < i) {
            int highestOneBit = Integer.highestOneBit(i - 1);
            i2 = highestOneBit + highestOneBit;
        }
        // A size past Integer.MAX_VALUE wraps negative, so it is clamped here.
        if (i2 < 0) {
            i2 = Integer.MAX_VALUE;
        }
        this.elements = Arrays.copyOf(array, i2);
        this.sharedArray = false;
    }
}
