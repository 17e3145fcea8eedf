package app.barcode.aidl;

public final class ScanRequestBuilder {
    ValueWrapper<ScanSource> source;

    /**
     * The source is null if setSource was never called.
     */
    public final ScanRequest build() {
        return new ScanRequest(this, null);
    }

    public final ScanRequestBuilder setSource(ValueWrapper<ScanSource> valueWrapper) {
        this.source = valueWrapper;
        return this;
    }
}
