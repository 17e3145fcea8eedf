/*
 * Collects the five settings for a ClientOptions through chained setters that return the builder.
 * build creates the immutable holder from the values set so far.
 */
package app.barcode.aidl;

import java.util.List;

public final class ResultBuilder {

    /**
     * The fields are package-private so the ClientOptions constructor can read them directly; any
     * field never set stays null.
     */
    List<ScanSource> primarySource;
    List<FallbackSource> fallbackSource;
    CompositeKey eventSink;
    ResultValues credentials;
    ScanRequest listener;

    public final ClientOptions build() {
        // Each build makes a new ClientOptions from the current values but shares the same list
        // references. The builder can still be changed and built again.
        return new ClientOptions(this, null);
    }

    public final ResultBuilder setListener(ScanRequest listener) {
        this.listener = listener;
        return this;
    }

    public final ResultBuilder setFallbackSource(List<FallbackSource> fallbackSource) {
        this.fallbackSource = fallbackSource;
        return this;
    }

    public final ResultBuilder setPrimarySource(List<ScanSource> primarySource) {
        this.primarySource = primarySource;
        return this;
    }

    public final ResultBuilder setEventSink(CompositeKey eventSink) {
        this.eventSink = eventSink;
        return this;
    }

    public final ResultBuilder setCredentials(ResultValues credentials) {
        this.credentials = credentials;
        return this;
    }
}
