/*
 * Value object for the three logging settings made by LoggingOptionsBuilder. Equality, hashing and
 * text all use the library name, Firelog flag and event type, so two options with equal settings
 * act as the same key. equals accepts any LoggingOptions and compares through its getters, so it
 * does not require the other object to be this class.
 */
package app.mlkit.common.logging;

final class ImmutableLoggingOptions extends LoggingOptions {
    private final boolean enableFirelog;
    private final String libraryName;
    private final int firelogEventType;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof LoggingOptions) {
                LoggingOptions options = (LoggingOptions)other;
                // libraryName is dereferenced here, so a null name would throw
                // NullPointerException; build rejects a null name before construction.
                if (this.libraryName.equals(options.getLibraryName())) {
                    if (this.enableFirelog == options.isFirelogEnabled()) {
                        if (this.firelogEventType == options.getFirelogEventType()) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the multiplier 1000003 and XOR; the boolean contributes 1231
        // for true and 1237 for false, the same values Boolean.hashCode uses, so equal options
        // always hash alike.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType);
    }

    @Override
    public final String toString() {
        String name = this.libraryName;
        boolean enabled = this.enableFirelog;
        int eventType = this.firelogEventType;
        // Capacity is the name length plus room for the fixed labels and values; it is only a
        // sizing hint, so a long event type just grows the builder.
        StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 84);
        builder.append("MLKitLoggingOptions{libraryName=").append(name).append(", enableFirelog=").append(enabled).append(", firelogEventType=").append(eventType).append("}");
        return builder.toString();
    }

    /**
     * Stores the values as given; build has already checked that all three were set.
     */
    ImmutableLoggingOptions(String name, boolean enabled, int eventType, EmptyToken token) {
        this.libraryName = name;
        this.enableFirelog = enabled;
        this.firelogEventType = eventType;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return this.enableFirelog;
    }
}
