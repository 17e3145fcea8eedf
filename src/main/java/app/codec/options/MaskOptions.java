/*
 * Immutable set of six nullable longs copied from a MaskBuilder at construction. Each getter
 * carries a FieldId tag matching its ordinal, from firstMask at 1 through sixthMask at 6. Any
 * value set through the builder's setters is non-negative.
 */
package app.codec.options;

public final class MaskOptions {
    private final Long fifthMask;
    private final Long firstMask;
    private final Long fourthMask;
    private final Long secondMask;
    private final Long sixthMask;
    private final Long thirdMask;

    MaskOptions(MaskBuilder maskBuilder, SyntheticTag tag) {
        this.firstMask = maskBuilder.firstMask;
        this.secondMask = maskBuilder.secondMask;
        this.thirdMask = maskBuilder.thirdMask;
        this.fourthMask = maskBuilder.fourthMask;
        this.fifthMask = maskBuilder.fifthMask;
        this.sixthMask = maskBuilder.sixthMask;
    }

    /**
     * Getters are declared out of id order; the FieldId value, not the position, gives each mask's
     * number.
     */
    @FieldId(id = 5)
    public final Long getFifthMask() {
        return this.fifthMask;
    }

    @FieldId(id = 1)
    public final Long getFirstMask() {
        return this.firstMask;
    }

    @FieldId(id = 4)
    public final Long getFourthMask() {
        return this.fourthMask;
    }

    @FieldId(id = 2)
    public final Long getSecondMask() {
        return this.secondMask;
    }

    @FieldId(id = 6)
    public final Long getSixthMask() {
        return this.sixthMask;
    }

    @FieldId(id = 3)
    public final Long getThirdMask() {
        return this.thirdMask;
    }

}
