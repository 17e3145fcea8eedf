/*
 * Mutable builder for ImmutableLoggingOptions. Setters store into boxed fields so that null means
 * not yet set, and build refuses to create options until all three are set. Each setter returns
 * this for chaining.
 */
package app.mlkit.common.logging;

final class LoggingOptionsBuilder extends LoggingOptionsBuilder2 {
    private Boolean enableFirelog;
    private String libraryName;
    private Integer firelogEventType;

    @Override
    public final LoggingOptionsBuilder2 setEnableFirelog(boolean enabled) {
        this.enableFirelog = enabled;
        return this;
    }

    @Override
    public final LoggingOptionsBuilder2 setFirelogEventType(int eventType) {
        this.firelogEventType = eventType;
        return this;
    }

    @Override
    public final LoggingOptions build() {
        // Collects the names of unset properties, each with a leading space; for example, with
        // only libraryName unset this ends as " libraryName".
        String missing;
        if (null == this.libraryName) {
            missing = " libraryName";
        } else {
            missing = "";
        }

        if (null == this.enableFirelog ) {
            missing = missing.concat(" enableFirelog");
        }

        if (null == this.firelogEventType) {
            missing = String.valueOf(missing).concat(" firelogEventType");
        }

        // An empty string means every property was set.
        if (!missing.isEmpty()) {
            // The message names every missing property, e.g. "Missing required properties:
            // enableFirelog firelogEventType" when both of those are unset.
            throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
        return new ImmutableLoggingOptions(this.libraryName, this.enableFirelog, this.firelogEventType, (EmptyToken)null);
    }


    /**
     * Declared only on this class, not on LoggingOptionsBuilder2, so it is reachable only through
     * a reference of this concrete type; leaving the name null makes build throw.
     */
    public final LoggingOptionsBuilder2 setLibraryName(String name) {
        this.libraryName = name;
        return this;
    }
}
