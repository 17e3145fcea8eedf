/*
 * Collects the three logging options for MlKitLoggingOptions through chained setters that each
 * return this. The options are libraryName, enableFirelog and firelogEventType. The flag and the
 * type are boxed and stay null until they are set, so build can tell an unset value from false or
 * zero.
 */
package app.inference.logging;

import java.util.Objects;

final class FirelogEventBuilder extends LoggingOptionsBuilder {
    private String libraryName;
    private Boolean enableFirelog;
    private Integer firelogEventType;

    @Override
    public final ImageInfo build() {
        // build succeeds only when all three options are set. Otherwise it throws
        // IllegalStateException naming each missing one; with only libraryName set, the message is
        // "Missing required properties: enableFirelog firelogEventType".
        String str = this.libraryName;
        if (str != null) {
            Boolean bool = this.enableFirelog;
            if (bool != null) {
                Integer num = this.firelogEventType;
                if (num != null) {
                    return new MlKitLoggingOptions(str, bool.booleanValue(), num.intValue(), null);
                }
            }
        }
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
        // 28 is the length of the fixed prefix "Missing required properties:", so the buffer is
        // sized exactly for the prefix plus the missing names.
        int length = valueOf.length() + 28;
        StringBuilder sb2 = new StringBuilder(length);
        sb2.append("Missing required properties:");
        sb2.append(valueOf);
        throw new IllegalStateException(sb2.toString());
    }

    @Override
    public final LoggingOptionsBuilder setEnableFirelog(boolean z) {
        this.enableFirelog = Boolean.valueOf(z);
        return this;
    }

    @Override
    public final LoggingOptionsBuilder setFirelogEventType(int i) {
        this.firelogEventType = Integer.valueOf(i);
        return this;
    }

    public final LoggingOptionsBuilder setLibraryName(String str) {
        // A null name fails here with NullPointerException instead of later, in build.
        Objects.requireNonNull(str, "Null libraryName");
        this.libraryName = str;
        return this;
    }
}
