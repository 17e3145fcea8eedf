/*
 * Each constant carries the number written for it on the wire. These numbers differ from
 * EventOptions, where YUV_420_888 is 4 rather than 2.
 */
package app.codec.options;

/**
 * Format of the input image in a face-detect event.
 */
public enum ImageFormat implements Numbered {
    UNKNOWN_FORMAT(0),
    BITMAP(1),
    YUV_420_888(2),
    YV12(3),
    NV16(4),
    NV21(5);

    private final int number;

    ImageFormat(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
