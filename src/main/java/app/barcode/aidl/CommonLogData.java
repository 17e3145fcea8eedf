package app.barcode.aidl;

import java.util.List;

import com.google.android.gms.common.internal.o0OoOo0;

/**
 * Value built by CommonLogDataBuilder; FieldNumber on each getter assigns the numbers 1, 3, 5, 6
 * and 7.
 */
public final class CommonLogData {
    @FieldNumber(tag = 6)
    public final List<ScanSource> getDetectedBarcodeFormats() {
        return this.durationStats;
    }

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
        // Compares the same five builder-set fields that hashCode uses, so equal objects always
        // hash alike.
        return o0OoOo0.OooO00o(this.source, other.source) && o0OoOo0.OooO00o((Object) null, (Object) null) && o0OoOo0.OooO00o(this.enabled, other.enabled) && o0OoOo0.OooO00o((Object) null, (Object) null) && o0OoOo0.OooO00o(this.scanRequest, other.scanRequest) && o0OoOo0.OooO00o(this.durationStats, other.durationStats) && o0OoOo0.OooO00o(this.countStats, other.countStats);
    }

    @Override
    public final int hashCode() {
        // The nulls take fixed slots in the argument list, so changing their places changes every
        // hash.
        return o0OoOo0.OooO0O0(source, null, enabled, null, scanRequest, durationStats, countStats);
    }

    /**
     * Copies references from the builder. unusedFlag and unusedKey are always null, and
     * configSource is not read.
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
