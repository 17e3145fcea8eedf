/*
 * Numbers run from 0 to 5, with 0 for unknown. They differ from options.ImageFormat, where BITMAP
 * is 1 rather than 5.
 */
package app.codec.schema;

/**
 * The image format of a logged frame; the proto field carries getCount().
 */
public enum EventOptions implements Sized {
    UNKNOWN_FORMAT(0), NV16(1), NV21(2), YV12(3), YUV_420_888(4), BITMAP(5);

    private final int number;

    EventOptions(int number) {
        this.number = number;
    }

    @Override
    public int getCount() {
        return number;
    }
}
