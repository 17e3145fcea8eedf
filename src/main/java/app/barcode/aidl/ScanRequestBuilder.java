/*
 * setSource stores a list and returns this for chaining, and build hands the builder to
 * ScanRequest.
 */
package app.barcode.aidl;

import java.util.List;

public final class ScanRequestBuilder {
    List<ScanSource> source;

    public final ScanRequest build() {
        return new ScanRequest(this, null);
    }

    public final ScanRequestBuilder setSource(List<ScanSource> valueWrapper) {
        this.source = valueWrapper;
        return this;
    }
}
