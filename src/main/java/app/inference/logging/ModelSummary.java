/*
 * Immutable result built from a ResultBuilder, holding metadata, a numeric code and a status;
 * their getters carry ModelAnnotation numbers 1, 2 and 3.
 */
package app.inference.logging;

public final class ModelSummary {
    private final MetadataRecord metadata;
    private final Integer code;
    private final LogEventMetrics status;

    @ModelAnnotation(1)
    public final MetadataRecord getMetadata() {
        return this.metadata;
    }

    @ModelAnnotation(3)
    public final LogEventMetrics getStatus() {
        return this.status;
    }

    @ModelAnnotation(2)
    public final Integer getCode() {
        return this.code;
    }

    /**
     * The builder's fields are read once here, so reassigning them afterwards doesn't change this
     * object.
     */
    ModelSummary(ResultBuilder resultBuilder, EmptyMarker2 marker) {
        this.metadata = resultBuilder.metadata;
        this.code = resultBuilder.code;
        this.status = resultBuilder.status;
    }
}
