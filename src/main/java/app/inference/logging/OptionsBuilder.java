/*
 * Gathers a limit and a config; build hands this builder to a new DetectionRecord.
 */
package app.inference.logging;

public final class OptionsBuilder {
    Integer limit;

    Result config;


    public final OptionsBuilder setLimit(Integer limit) {
        // Clearing the sign bit turns -1 into 2147483647, and a null argument throws
        // NullPointerException.
        this.limit = limit.intValue() & Integer.MAX_VALUE;
        return this;
    }

    public final DetectionRecord build() {
        return new DetectionRecord(this, null);
    }

    public final OptionsBuilder setConfig(Result config) {
        this.config = config;
        return this;
    }
}
