/*
 * Immutable map header: key and value type codes plus entry count; constructor takes size last.
 */
package app.metrics;

public final class MapHeader {
    public final byte keyType;
    public final int size;
    public final byte valueType;

    public MapHeader(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
