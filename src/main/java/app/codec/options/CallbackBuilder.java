/*
 * Gathers options, count and latency stats through chained setters, then passes itself to the
 * InferenceEvent2 constructor.
 */
package app.codec.options;

/**
 * Builds an InferenceEvent2 aggregated event.
 */
public final class CallbackBuilder {
    InferenceOptions options;
    Integer count;
    MaskOptions mask;

    public final CallbackBuilder setOptions(InferenceOptions options) {
        this.options = options;
        return this;
    }

    public final CallbackBuilder setCount(Integer count) {
        // Masking with 0x7FFFFFFF clears the sign bit, so -1 is stored as 2147483647; a null count
        // throws NullPointerException on unboxing.
        this.count = Integer.valueOf(count.intValue() & 0x7FFFFFFF);
        return this;
    }

    public final CallbackBuilder setMask(MaskOptions mask) {
        this.mask = mask;
        return this;
    }

    public final InferenceEvent2 build() {
        return new InferenceEvent2(this, null);
    }
}
