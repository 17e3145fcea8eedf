package app.barcode.aidl;

/**
 * Setters return this for chaining; any field left unset stays null in the built object.
 */
public final class CommonLogDataBuilder {
    Boolean enabled;
    ScanRequest scanRequest;
    StringSupplier<DurationStats> durationStats;
    StringSupplier<CountStats> countStats;
    ImageSource source;

    public final CommonLogDataBuilder source(ImageSource imageSource) {
        this.source = imageSource;
        return this;
    }

    public final CommonLogDataBuilder countStats(StringSupplier<CountStats> stringSupplier) {
        this.countStats = stringSupplier;
        return this;
    }

    public final CommonLogData build() {
        // References are copied at build time, so later setter calls do not alter an object
        // already built.
        return new CommonLogData(this, (ConfigSource) null);
    }

    public final CommonLogDataBuilder durationStats(StringSupplier<DurationStats> o) {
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
