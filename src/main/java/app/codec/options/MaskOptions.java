package app.codec.options;

import app.barcode.aidl.FieldNumber;

/**
 * Immutable snapshot of a MaskBuilder. Later builder changes don't reach it, and unset masks read
 * back as null.
 */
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
     * The FieldId values 1–6 follow the first-to-sixth naming, not the declaration order.
     */
    @FieldNumber(tag = 5)
    public final Long getFifthMask() {
        return this.fifthMask;
    }

    @FieldNumber(tag = 1)
    public final Long getFirstMask() {
        return this.firstMask;
    }

    @FieldNumber(tag = 4)
    public final Long getFourthMask() {
        return this.fourthMask;
    }

    @FieldNumber(tag = 2)
    public final Long getSecondMask() {
        return this.secondMask;
    }

    @FieldNumber(tag = 6)
    public final Long getSixthMask() {
        return this.sixthMask;
    }

    @FieldNumber(tag = 3)
    public final Long getThirdMask() {
        return this.thirdMask;
    }

}
