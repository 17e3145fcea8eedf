/*
 * Fluent builder for six Long statistics (max, min, total, last and peak latency, plus a sample
 * count) that build() hands to the LogEventMetrics constructor along with a null second argument.
 * Setters may be called in any order, and any field never set stays null.
 */
package app.inference.logging;

public final class CounterBuilder {
    Long maxLatency;
    Long minLatency;
    Long totalLatency;
    Long lastLatency;
    Long sampleCount;
    Long peakLatency;

    public CounterBuilder setTotalLatency(Long totalLatency) {
        // Unboxing a null argument throws NullPointerException. The mask clears the sign bit, as
        // in every setter here, so -2 is stored as 0x7fff_ffff_ffff_fffe.
        this.totalLatency = totalLatency & 0x7fff_ffff_ffff_ffffL;
        return this;
    }

    public CounterBuilder setLastLatency(Long lastLatency) {
        this.lastLatency = lastLatency & 0x7fff_ffff_ffff_ffffL;
        return this;
    }

    public CounterBuilder setMaxLatency(Long maxLatency) {
        this.maxLatency = maxLatency & 0x7fff_ffff_ffff_ffffL;
        return this;
    }

    public CounterBuilder setPeakLatency(Long peakLatency) {
        this.peakLatency = peakLatency & 0x7fff_ffff_ffff_ffffL;
        return this;
    }

    public CounterBuilder setSampleCount(Long sampleCount) {
        this.sampleCount = sampleCount & 0x7fff_ffff_ffff_ffffL;
        return this;
    }

    public CounterBuilder setMinLatency(Long minLatency) {
        this.minLatency = minLatency & 0x7fff_ffff_ffff_ffffL;
        return this;
    }

    public LogEventMetrics build() {
        return new LogEventMetrics(this, null);
    }
}
