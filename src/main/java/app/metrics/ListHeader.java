/*
 * An immutable pair passed through Protocol's list calls; it gives readers the element count to
 * loop over.
 */
package app.metrics;

/**
 * Header of a list: element type code plus element count.
 */
public final class ListHeader {
    public final byte elemType;
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
