/*
 * Holds a set's element type code and element count in final fields, fixed at construction.
 */
package app.metrics;

/**
 * Header of a set: element type code plus element count.
 */
public final class SetHeader {
    public final byte elemType;
    public final int size;

    public SetHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
