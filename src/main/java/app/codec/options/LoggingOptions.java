/*
 * Immutable value holding a library name, a firelog flag and an event type, which the builder
 * returns as a DetectorConfig. Equality and hashing cover all three fields. equals accepts any
 * DetectorConfig and compares it through its getters.
 */
package app.codec.options;

final class LoggingOptions extends DetectorConfig {
    private final String libraryName;
    private final boolean enableFirelog;
    private final int firelogEventType;

    @Override // app.codec.options.DetectorConfig
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override // app.codec.options.DetectorConfig
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override // app.codec.options.DetectorConfig
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectorConfig)) {
            return false;
        }
        DetectorConfig clientConfig = (DetectorConfig) obj;
        // libraryName must be non-null here and in hashCode and toString; the builder's
        // setLibraryName and build both refuse a null name.
        return this.libraryName.equals(clientConfig.getLibraryName()) && this.enableFirelog == clientConfig.isEnableFirelog() && this.firelogEventType == clientConfig.getFirelogEventType();
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with the multiplier 1000003. The flag contributes 1231 when true
        // and 1237 when false, the same values Boolean.hashCode uses.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        int i = this.firelogEventType;
        int length = str.length();
        // 84 is the 68 characters of fixed text plus at most 5 for the flag and 11 for the int, so
        // the buffer never has to grow.
        StringBuilder sb = new StringBuilder(length + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(z);
        sb.append(", firelogEventType=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }

    LoggingOptions(String str, boolean z, int i, PrivateStubW privateStubW) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }
}
