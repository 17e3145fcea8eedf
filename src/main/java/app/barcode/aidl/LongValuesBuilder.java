/*
 * Mutable builder for LongValues. Each setter stores one statistic and returns this for chaining,
 * and build copies the current values into a new LongValues.
 */
package app.barcode.aidl;

public final class LongValuesBuilder {
    Long valueOne;
    Long valueTwo;
    Long valueThree;
    Long valueFour;
    Long valueFive;
    Long valueSix;

    public final LongValuesBuilder setAverage(Long l) {
        // Unboxes the argument and clears the sign bit, so -1 becomes Long.MAX_VALUE and 5 stays
        // 5. A null argument throws NullPointerException on unboxing. Every setter here does the
        // same.
        this.valueThree = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setP25(Long l) {
        this.valueFour = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setMax(Long l) {
        this.valueOne = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setP50(Long l) {
        this.valueFive = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setP75(Long l) {
        this.valueSix = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setMin(Long l) {
        this.valueTwo = l & 9223372036854775807L;
        return this;
    }

    /**
     * Values are copied at build time, so later setter calls do not change a LongValues that is
     * already built.
     */
    public final LongValues build() {
        return new LongValues(this, null);
    }
}
