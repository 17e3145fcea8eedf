/*
 * Each constant carries the number written for it on the wire, with 0 for an unknown mode.
 */
package app.codec.options;

/**
 * Landmark mode of the face detector options.
 */
public enum LandmarkMode implements Numbered {
    UNKNOWN_LANDMARKS(0),
    NO_LANDMARKS(1),
    ALL_LANDMARKS(2);

    private final int number;

    LandmarkMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
