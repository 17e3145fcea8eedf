/*
 * Immutable record of five values copied once from an OptionsBuilder2 at construction and returned
 * unchanged by final getters, each getter carrying a ModelAnnotation number.
 */
package app.inference.logging;

public final class DetectorConfig {
    private final LanguageResult primary;
    private final ClientInfo secondary;
    private final Boolean enabled;
    private final PayloadHolder tertiary;
    private final ModelSummary quaternary;

    /**
     * Package-private, so only code in this package builds instances; field names differ from the
     * builder's, e.g. tertiary comes from detector and quaternary from logSource.
     */
    DetectorConfig(OptionsBuilder2 builder, EmptyMarker2 marker) {
        this.primary = builder.eventSource;
        this.secondary = builder.clientInfo;
        this.enabled = builder.enabled;
        this.tertiary = builder.detector;
        this.quaternary = builder.logSource;
    }

    @ModelAnnotation(36)
    public final ModelSummary getQuaternary() {
        return this.quaternary;
    }

    @ModelAnnotation(2)
    public final ClientInfo getSecondary() {
        return this.secondary;
    }

    @ModelAnnotation(6)
    public final PayloadHolder getTertiary() {
        return this.tertiary;
    }

    @ModelAnnotation(1)
    public final LanguageResult getPrimary() {
        return this.primary;
    }

    @ModelAnnotation(37)
    public final Boolean getEnabled() {
        return this.enabled;
    }
}
