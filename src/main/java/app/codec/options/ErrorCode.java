/*
 * Gives each error code a fixed number through getNumber, as the Numbered interface requires; the
 * number is set per constant and does not come from the ordinal.
 */
package app.codec.options;

/**
 * Error code of a face detection or model load.
 */
public enum ErrorCode implements Numbered {
    NO_ERROR(0),
    MODEL_NOT_DOWNLOADED(1),
    UNKNOWN_ERROR(2);

    private final int number;

    ErrorCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * The number sent with latency samples; the same as getNumber.
     */
    public final int getErrorCode() {
        return number;
    }
}
