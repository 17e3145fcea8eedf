/*
 * Maps each collection kind to a fixed int and back.
 */
package app.metrics;

/**
 * What a DataCollectionItem's content holds, written on the wire as its i32 value.
 */
public enum CollectionType {
    DEVICE_INFO(1),
    APP_INFO(2),
    NETWORK_INFO(3);

    private final int value;

    CollectionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Returns null for a value no constant has. */
    public static CollectionType fromValue(int value) {
        // A linear scan over the three constants. An unknown value such as 4 returns null, so
        // callers must check before use.
        for (CollectionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
