/*
 * Appends non-null elements to a growable Object array, with size counting the used slots;
 * copyOnWrite forces a private copy before the next write.
 */
package app.inference.logging;

import java.util.Arrays;
import java.util.Objects;

class ElementArrayBuilder<E> extends ElementBuilderBase<E> {
    boolean copyOnWrite;
    Object[] elements;
    int size;

    ElementArrayBuilder(int i) {
        this.elements = new Object[4];
    }

    // Grows by about half (or to a power of two if that is not enough); copies a shared array before writing.
    private final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            // Example: with 4 slots and 5 needed, this gives 4 + 2 + 1 = 7; with 20 needed it
            // falls through, highestOneBit(19) = 16, so the new length is 32.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                i2 = highestOneBit + highestOneBit;
            }
            // A sum past Integer.MAX_VALUE wraps negative and is capped here.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            this.copyOnWrite = false;
        } else if (this.copyOnWrite) {
            this.elements = (Object[]) objArr.clone();
            this.copyOnWrite = false;
        }
    }

    public final ElementArrayBuilder<E> add(E obj) {
        // Null is rejected before any growth, so size stays unchanged.
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        return this;
    }
}
