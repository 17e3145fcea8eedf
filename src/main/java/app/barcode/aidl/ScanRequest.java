/*
 * Immutable holder of a ScanSource list taken from a ScanRequestBuilder. Equality and hash
 * delegate to o0OoOo0 helpers on that list alone.
 */
package app.barcode.aidl;

import java.util.List;

import com.google.android.gms.common.internal.o0OoOo0;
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
        return o0OoOo0.OooO00o(this.source, scanRequest.source);
    }

    @Override
    public final int hashCode() {
        return o0OoOo0.OooO0O0(this.source);
    }

    ScanRequest(ScanRequestBuilder scanRequestBuilder, ScanPlaceholder unused) {
        // Copies the builder's reference, not its contents, so later changes to that list show
        // through getSource.
        this.source = scanRequestBuilder.source;
    }

    @FieldNumber(tag = 1)
    public final List<ScanSource> getSource() {
        return this.source;
    }
}
