package app.barcode.aidl;

public final class LongValuesBuilder {
    Long valueOne;
    Long valueTwo;
    Long valueThree;
    Long valueFour;
    Long valueFive;
    Long valueSix;

    /**
     * Each setter clears the sign bit, so no stored value is negative: -1 becomes
     * 9223372036854775807. A null argument throws NullPointerException when unboxed.
     */
    public final LongValuesBuilder setValueThree(Long l) {
        this.valueThree = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setValueFour(Long l) {
        this.valueFour = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setValueOne(Long l) {
        this.valueOne = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setValueFive(Long l) {
        this.valueFive = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setValueSix(Long l) {
        this.valueSix = l & 9223372036854775807L;
        return this;
    }

    public final LongValuesBuilder setValueTwo(Long l) {
        this.valueTwo = l & 9223372036854775807L;
        return this;
    }

    /**
     * Values are copied at build time, so later setter calls do not change the built object.
     */
    public final LongValues build() {
        return new LongValues(this, null);
    }
}
