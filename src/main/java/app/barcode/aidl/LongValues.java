/*
 * Immutable set of six Long statistics (max, min, average and three quartile points) copied from a
 * LongValuesBuilder. Each getter exposes one value under its own field number. Any value that was
 * never set on the builder stays null.
 */
package app.barcode.aidl;

public final class LongValues {
    private final Long valueOne;
    private final Long valueTwo;
    private final Long valueThree;
    private final Long valueFour;
    private final Long valueFive;
    private final Long valueSix;

    /**
     * Field names do not follow tag order: valueOne is max (tag 1), valueTwo min (2), valueThree
     * average (3), valueFour first quartile (4), valueFive median (5) and valueSix third quartile
     * (6).
     */
    private LongValues(LongValuesBuilder longValuesBuilder) {
        this.valueOne = longValuesBuilder.valueOne;
        this.valueTwo = longValuesBuilder.valueTwo;
        this.valueThree = longValuesBuilder.valueThree;
        this.valueFour = longValuesBuilder.valueFour;
        this.valueFive = longValuesBuilder.valueFive;
        this.valueSix = longValuesBuilder.valueSix;
    }

    /**
     * The marker argument is ignored; LongValuesBuilder.build passes null here.
     */
    LongValues(LongValuesBuilder longValuesBuilder, BuildMarker buildMarker) {
        this(longValuesBuilder);
    }

    @FieldNumber(tag = 3)
    public final Long getAvgMs() {
        return this.valueThree;
    }

    @FieldNumber(tag = 4)
    public final Long getFirstQuartileMs() {
        return this.valueFour;
    }

    @FieldNumber(tag = 1)
    public final Long getMaxMs() {
        return this.valueOne;
    }

    @FieldNumber(tag = 5)
    public final Long getMedianMs() {
        return this.valueFive;
    }

    @FieldNumber(tag = 6)
    public final Long getThirdQuartileMs() {
        return this.valueSix;
    }

    @FieldNumber(tag = 2)
    public final Long getMinMs() {
        return this.valueTwo;
    }
}
