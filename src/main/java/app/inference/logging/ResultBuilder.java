/*
 * Collects the parts of a ModelSummary through chained setters, each returning the same builder.
 */
package app.inference.logging;

/**
 * Builder for {@link ModelSummary}, the aggregated text detection event.
 */
public final class ResultBuilder {
    MetadataRecord metadata;
    Integer code;
    LogEventMetrics status;

    public final ResultBuilder setMetadata(MetadataRecord metadata) {
        this.metadata = metadata;
        return this;
    }

    public final ResultBuilder setCode(Integer code) {
        this.code = code;
        return this;
    }

    public final ResultBuilder setStatus(LogEventMetrics status) {
        this.status = status;
        return this;
    }

    public final ModelSummary build() {
        // Nothing is checked here; any field left unset is still null when the builder is handed
        // to the ModelSummary constructor.
        return new ModelSummary(this, null);
    }
}
