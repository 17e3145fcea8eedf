/*
 * Collects a library name, a firelog enable flag and an event type, then build() turns them into a
 * LoggingOptionsImpl; setMaxResults stores the event type.
 */
package app.codec.schema;

final class LogEventBuilder extends DetectorOptionsBuilder {
    private String libraryName;
    private Boolean enableFirelog;
    private Integer firelogEventType;

    public final DetectorOptionsBuilder setLibraryName(String libraryName) {
        this.libraryName = libraryName;
        return this;
    }

    @Override
    public final DetectorOptionsBuilder setEnabled(boolean enableFirelog) {
        this.enableFirelog = enableFirelog;
        return this;
    }

    @Override
    public final DetectorOptionsBuilder setMaxResults(int maxResults) {
        this.firelogEventType = maxResults;
        return this;
    }

    @Override
    public final DetectorOptions build() {
        // All three values must be set. build() either returns complete options or throws, and
        // never returns a partial object.
        if (this.libraryName != null && this.enableFirelog != null && this.firelogEventType != null) {
            int firelogEventType = this.firelogEventType;
            boolean enableFirelog = this.enableFirelog;
            return new LoggingOptionsImpl(this.libraryName, enableFirelog, firelogEventType, null);
        }

        // Lists each missing property. For example, setting only libraryName gives "Missing
        // required properties: enableFirelog firelogEventType". The 28 is the length of the fixed
        // prefix and sizes the builder.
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
        throw new IllegalStateException(new StringBuilder(valueOf.length() + 28).append("Missing required properties:").append(valueOf).toString());
    }
}
