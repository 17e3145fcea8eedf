/*
 * Single constant whose getCount returns its number, 1, which is the value the proto field writes.
 */
package app.codec.schema;

/**
 * The name of a logged event, written as its number; the proto field carries getCount().
 */
public enum EnvelopeHeader implements Sized {
    INPUT_IMAGE_CONSTRUCTION(1);

    private final int number;

    EnvelopeHeader(int number) {
        this.number = number;
    }

    @Override
    public int getCount() {
        return number;
    }
}
