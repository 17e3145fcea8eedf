/*
 * Holds five read-only client settings: two source lists, a CompositeKey, a ResultValues and a
 * ScanRequest. The values are copied from a ResultBuilder when ResultBuilder.build runs, and the
 * getters return them.
 */
package app.barcode.aidl;

import java.util.List;

public final class ClientOptions {

    private final List<ScanSource> primarySource;
    private final List<FallbackSource> fallbackSource;
    private final CompositeKey eventSink;
    private final ResultValues credentials;
    private final ScanRequest listener;

    /**
     * The constructor is package-private, so instances come only from code in this package, such
     * as ResultBuilder.build. It stores the builder's references as they are: the lists are not
     * copied, and any setting left unset on the builder is null here.
     */
    ClientOptions(ResultBuilder builder, FlagMarker flagMarker) {
        this.credentials = builder.credentials;
        this.listener = builder.listener;
        this.primarySource = builder.primarySource;
        this.fallbackSource = builder.fallbackSource;
        this.eventSink = builder.eventSink;
    }

    @FieldIndex(index = 3)
    public final List<ScanSource> getPrimarySource() {
        return primarySource;
    }

    @FieldIndex(index = 4)
    public final List<FallbackSource> getFallbackSource() {
        return fallbackSource;
    }

    @FieldIndex(index = 5)
    public final CompositeKey getEventSink() {
        return eventSink;
    }

    @FieldIndex(index = 1)
    public final ResultValues getCredentials() {
        return credentials;
    }

    @FieldIndex(index = 2)
    public final ScanRequest getListener() {
        return listener;
    }
}
