/*
 * Builder for MaskOptions holding six boxed longs. Each setter clears the sign bit before storing
 * the value and returns this for chaining.
 */
package app.codec.options;

public final class MaskBuilder {
    Long firstMask;
    Long secondMask;
    Long thirdMask;
    Long fourthMask;
    Long sixthMask;
    Long fifthMask;

    /**
     * MaskOptions copies the six values at this moment, and any field never set stays null.
     */
    public final MaskOptions build() {
        return new MaskOptions(this, null);
    }

    public final MaskBuilder setFirstMask(Long l) {
        // ANDing with Long.MAX_VALUE keeps the low 63 bits, so stored values are never negative:
        // -1 becomes 9223372036854775807 and 5 stays 5. A null argument throws
        // NullPointerException on unboxing.
        long j = 0x7fffffffffffffffL;
        l = Long.valueOf((j & l));
        firstMask = l;
        return this;
    }

    public final MaskBuilder setSecondMask(Long l) {
        long j = 0x7fffffffffffffffL;
        l = Long.valueOf((j & l));
        secondMask = l;
        return this;
    }

    public final MaskBuilder setThirdMask(Long l) {
        long j = 0x7fffffffffffffffL;
        l = Long.valueOf((j & l));
        thirdMask = l;
        return this;
    }

    public final MaskBuilder setFourthMask(Long l) {
        long j = 0x7fffffffffffffffL;
        l = Long.valueOf((j & l));
        fourthMask = l;
        return this;
    }

    public final MaskBuilder setFifthMask(Long l) {
        long j = 0x7fffffffffffffffL;
        l = Long.valueOf((j & l));
        fifthMask = l;
        return this;
    }

    public final MaskBuilder setSixthMask(Long l) {
        long j = 0x7fffffffffffffffL;
        l = Long.valueOf((j & l));
        sixthMask = l;
        return this;
    }
}
