/*
 * Maps the four value kinds to 1 through 4 and back.
 */
package app.metrics;

/**
 * Which value field of an OnlineConfigItem holds its value; the item's type is this value.
 */
public enum ConfigValueType {
    INT(1),
    LONG(2),
    STRING(3),
    BOOLEAN(4);

    private final int value;

    ConfigValueType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Returns null for a value no constant has. */
    public static ConfigValueType findByValue(int value) {
        // A value outside 1 to 4, such as 0 or 5, returns null, so callers must check it before
        // switching on the result.
        for (ConfigValueType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
