/*
 * An immutable field header that Protocol reads and writes. Readers compare the type and id to
 * choose a field and stop at type 0.
 */
package app.metrics;

/**
 * Header of one struct field: its name, type code and numeric id. Type 0 marks the end of a
 * struct.
 */
public final class FieldDesc {
    public final String name;
    public final byte type;
    public final short id;

    public FieldDesc(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }
}
