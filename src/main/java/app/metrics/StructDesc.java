/*
 * Holds only the immutable struct name, set once by the constructor.
 */
package app.metrics;

/**
 * Header of a struct: only its name, which the binary encoding does not write.
 */
public final class StructDesc {
    public final String name;

    public StructDesc(String name) {
        this.name = name;
    }
}
