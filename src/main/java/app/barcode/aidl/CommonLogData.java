/*
 * Immutable value made by CommonLogDataBuilder.build(), which passes the builder to the
 * package-private constructor so each field is copied from it. It holds a model kind, an enabled
 * flag, a scan request and two lists. Getters tagged 1, 3, 5, 6 and 7 expose those five fields.
 * equals and hashCode cover the same five fields, so two objects built from equal inputs compare
 * equal.
 */
package app.barcode.aidl;

import java.util.List;

import com.google.android.gms.common.internal.Objects;

public final class CommonLogData {
    /**
     * Tag 6 returns the durationStats list.
     */
    @FieldNumber(tag = 6)
    public final List<ScanSource> getDetectedBarcodeFormats() {
        return this.durationStats;
    }

    /**
     * Tag 7 returns the countStats list.
     */
    @FieldNumber(tag = 7)
    public final List<FallbackSource> getDetectedBarcodeValueTypes() {
        return this.countStats;
    }

    @FieldNumber(tag = 1)
    public final ModelKind getErrorCode() {
        return this.source;
    }

    @FieldNumber(tag = 5)
    public final ScanRequest getOptions() {
        return this.scanRequest;
    }

    @FieldNumber(tag = 3)
    public final Boolean getIsColdCall() {
        return this.enabled;
    }

    private final Boolean unusedFlag;
    private final Boolean enabled;
    private final CompositeKey unusedKey;
    private final ScanRequest scanRequest;
    private final List<ScanSource> durationStats;
    private final List<FallbackSource> countStats;
    private final ModelKind source;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CommonLogData)) {
            return false;
        }
        CommonLogData other = (CommonLogData) object;
        // The two null-to-null comparisons are always true, so unusedFlag and unusedKey never
        // affect equality; the lists compare through their own equals.
        return Objects.equal(this.source, other.source) && Objects.equal((Object) null, (Object) null) && Objects.equal(this.enabled, other.enabled) && Objects.equal((Object) null, (Object) null) && Objects.equal(this.scanRequest, other.scanRequest) && Objects.equal(this.durationStats, other.durationStats) && Objects.equal(this.countStats, other.countStats);
    }

    @Override
    public final int hashCode() {
        // Nulls fill the second and fourth slots, matching the field order that equals follows, so
        // equal objects get equal hashes.
        return Objects.hashCode(source, null, enabled, null, scanRequest, durationStats, countStats);
    }

    /**
     * configSource is never read, unusedFlag and unusedKey are always null, and the builder's list
     * references are stored as given.
     */
    CommonLogData(CommonLogDataBuilder commonLogDataBuilder, ConfigSource configSource) {
        this.source = commonLogDataBuilder.source;
        this.unusedFlag = null;
        this.enabled = commonLogDataBuilder.enabled;
        this.unusedKey = null;
        this.scanRequest = commonLogDataBuilder.scanRequest;
        this.durationStats = commonLogDataBuilder.durationStats;
        this.countStats = commonLogDataBuilder.countStats;
    }
}
