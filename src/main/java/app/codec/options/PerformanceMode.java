/*
 * Each constant carries the number written for it on the wire, with 0 for an unknown mode.
 */
package app.codec.options;

/**
 * Performance mode of the face detector options.
 */
public enum PerformanceMode implements Numbered {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);

    private final int number;

    PerformanceMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
