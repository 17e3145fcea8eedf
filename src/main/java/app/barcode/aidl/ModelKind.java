/*
 * Error codes with fixed numbers: each constant stores its own number, and getNumber returns it
 * instead of the ordinal.
 */
package app.barcode.aidl;

/**
 * Error code of a detection (errorCode in the log events); the numbers are this tree's own.
 */
public enum ModelKind implements ProtoEnum {
    NO_ERROR(0),
    MODEL_NOT_DOWNLOADED(1),
    UNKNOWN_ERROR(2);

    private final int number;

    ModelKind(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
