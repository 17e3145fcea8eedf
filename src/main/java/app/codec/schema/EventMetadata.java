/*
 * Constants are numbered 1 to 5 with no entry for 0, so no constant stands for an unknown source.
 */
package app.codec.schema;

/**
 * Where a logged frame came from; the proto field carries getCount().
 */
public enum EventMetadata implements Sized {
    BITMAP(1), BYTEARRAY(2), BYTEBUFFER(3), FILEPATH(4), ANDROID_MEDIA_IMAGE(5);

    private final int number;

    EventMetadata(int number) {
        this.number = number;
    }

    @Override
    public int getCount() {
        return number;
    }
}
