/*
 * Fluent builder whose setters each store one field and return this, so calls chain in any order
 * before build(). A field that is never set stays null in the built CommonLogData.
 */
package app.barcode.aidl;

import java.util.List;

public final class CommonLogDataBuilder {
    Boolean enabled;
    ScanRequest scanRequest;
    List<ScanSource> durationStats;
    List<FallbackSource> countStats;
    ModelKind source;

    public final CommonLogDataBuilder source(ModelKind imageSource) {
        this.source = imageSource;
        return this;
    }

    public final CommonLogDataBuilder countStats(List<FallbackSource> stringSupplier) {
        this.countStats = stringSupplier;
        return this;
    }

    /**
     * Reads the builder's current fields on every call, so one builder can produce several objects
     * that share the same list references.
     */
    public final CommonLogData build() {
        return new CommonLogData(this, (ConfigSource) null);
    }

    public final CommonLogDataBuilder durationStats(List<ScanSource> o) {
        this.durationStats = o;
        return this;
    }

    public final CommonLogDataBuilder enabled(Boolean b) {
        this.enabled = b;
        return this;
    }

    public final CommonLogDataBuilder scanRequest(ScanRequest x) {
        this.scanRequest = x;
        return this;
    }
}
