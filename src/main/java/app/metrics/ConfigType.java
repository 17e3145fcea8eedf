/*
 * A one-constant enum mapping MISC_CONFIG to 1 and back.
 */
package app.metrics;

/**
 * Which online config a NormalConfig holds, written on the wire as its i32 value.
 */
public enum ConfigType {
    MISC_CONFIG(1);

    private final int value;

    ConfigType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Returns null for a value no constant has. */
    public static ConfigType fromValue(int value) {
        // Any value other than 1 returns null, so callers must handle null.
        for (ConfigType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
