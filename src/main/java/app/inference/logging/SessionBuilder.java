/*
 * Fluent builder holding a DeviceInfo and an enabled flag; each setter returns this, and build
 * passes the builder and null to MetadataRecord.
 */
package app.inference.logging;

/**
 * Builder for {@link MetadataRecord}
 */
public final class SessionBuilder {
    DeviceInfo sourceBuilder;
    Boolean isEnabled;

    public final MetadataRecord build() {
        return new MetadataRecord(this, null);
    }

    public final SessionBuilder setSource(DeviceInfo deviceInfo) {
        sourceBuilder = deviceInfo;
        return this;
    }

    public final SessionBuilder setEnabled(Boolean bool) {
        isEnabled = bool;
        return this;
    }
}
