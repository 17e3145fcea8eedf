/*
 * Fluent builder that collects the three LoggingOptions fields and checks in build that every one
 * of them was set.
 */
package app.codec.options;

import java.util.Objects;

final class LoggingOptionsBuilderImpl extends LoggingOptionsBuilder {
    private String libraryName;
    /**
     * The fields are boxed, so null means the setter was never called.
     */
    private Boolean enableFirelog;
    private Integer firelogEventType;

    @Override // app.codec.options.LoggingOptionsBuilder
    public final LoggingOptionsBuilder setEnableFirelog(boolean z) {
        this.enableFirelog = Boolean.valueOf(z);
        return this;
    }

    @Override // app.codec.options.LoggingOptionsBuilder
    public final LoggingOptionsBuilder setFirelogEventType(int i) {
        this.firelogEventType = Integer.valueOf(i);
        return this;
    }

    @Override // app.codec.options.LoggingOptionsBuilder
    public final DetectorConfig build() {
        Boolean bool;
        Integer num;
        String str;
        // All three fields must be set; when they are, the values are unboxed into a new
        // LoggingOptions.
        if (this.libraryName != null && (bool = this.enableFirelog) != null && (num = this.firelogEventType) != null) {
            return new LoggingOptions(this.libraryName, bool.booleanValue(), num.intValue(), null);
        }
        // Otherwise the name of each missing field is listed. With only libraryName set, the
        // message is "Missing required properties: enableFirelog firelogEventType".
        StringBuilder sb = new StringBuilder();
        if (this.libraryName == null) {
            sb.append(" libraryName");
        }
        if (this.enableFirelog == null) {
            sb.append(" enableFirelog");
        }
        if (this.firelogEventType == null) {
            sb.append(" firelogEventType");
        }
        String valueOf = String.valueOf(sb);
        if (valueOf.length() != 0) {
            str = "Missing required properties:".concat(valueOf);
        } else {
            str = new String("Missing required properties:");
        }
        throw new IllegalStateException(str);
    }

    /**
     * Throws NullPointerException on null, so this setter never gives build a null name.
     */
    public final LoggingOptionsBuilder setLibraryName(String str) {
        Objects.requireNonNull(str, "Null libraryName");
        this.libraryName = str;
        return this;
    }
}
