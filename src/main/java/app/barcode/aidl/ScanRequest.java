package app.barcode.aidl;

import java.util.List;

/**
 * Equality and hashing both use only the source, so equal requests always hash alike.
 */
public final class ScanRequest {
    private final List<ScanSource> source;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScanRequest)) {
            return false;
        }
        ScanRequest scanRequest = (ScanRequest) obj;
        return com.google.android.gms.common.internal.Objects.equal(this.source, scanRequest.source);
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(this.source);
    }

    /**
     * The second argument is ignored. The source is copied from the builder as a reference.
     */
    ScanRequest(ScanRequestBuilder scanRequestBuilder, ScanPlaceholder unused) {
        this.source = scanRequestBuilder.source;
    }

    @FieldNumber(tag = 1)
    public final List<ScanSource> getSource() {
        return this.source;
    }
}
