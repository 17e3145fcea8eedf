/*
 * Pairs each image format with a fixed number that getNumber returns; the number is held in a
 * field, not taken from the ordinal.
 */
package app.inference.logging;

/**
 * Image format of a detected frame (DetectionRecord tag 1).
 */
public enum Result implements ProtoEnum {
    UNKNOWN_FORMAT(0),
    BITMAP(1),
    YUV_420_888(2),
    YV12(3),
    NV16(4),
    NV21(5);

    private final int number;

    Result(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
