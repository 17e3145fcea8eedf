/*
 * Immutable holder of six Long values taken from a CounterBuilder. Each value is exposed through a
 * getter tagged with a ModelAnnotation number from 1 to 6.
 */
package app.inference.logging;

public final class LogEventMetrics {
    private final Long blockCount;
    private final Long clientCount;
    private final Long gaiaIdHash;
    private final Long searchGaiaIdHash;
    private final Long lineCount;
    private final Long elementCount;

    /**
     * Each builder value lands in a field with a different name: maxLatency becomes blockCount,
     * minLatency clientCount, totalLatency gaiaIdHash, lastLatency searchGaiaIdHash, sampleCount
     * lineCount, and peakLatency elementCount.
     */
    LogEventMetrics(CounterBuilder builder, EmptyMarker2 marker) {
        this.blockCount = builder.maxLatency;
        this.clientCount = builder.minLatency;
        this.gaiaIdHash = builder.totalLatency;
        this.searchGaiaIdHash = builder.lastLatency;
        this.lineCount = builder.sampleCount;
        this.elementCount = builder.peakLatency;
    }

    @ModelAnnotation(3)
    public final Long getGaiaIdHash() {
        return this.gaiaIdHash;
    }

    @ModelAnnotation(4)
    public final Long getSearchGaiaIdHash() {
        return this.searchGaiaIdHash;
    }

    @ModelAnnotation(1)
    public final Long getBlockCount() {
        return this.blockCount;
    }

    @ModelAnnotation(5)
    public final Long getLineCount() {
        return this.lineCount;
    }

    @ModelAnnotation(6)
    public final Long getElementCount() {
        return this.elementCount;
    }

    @ModelAnnotation(2)
    public final Long getClientCount() {
        return this.clientCount;
    }
}
