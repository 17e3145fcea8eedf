/*
 * Detection error codes whose wire numbers come from the constructor argument, not from the
 * declaration order.
 */
package app.inference.logging;

/**
 * Error code of a detection; NO_ERROR is 0 and so is left out of the proto.
 */
public enum DeviceInfo implements ProtoEnum {
    NO_ERROR(0),
    MODEL_NOT_DOWNLOADED(1),
    UNKNOWN_ERROR(2);

    private final int number;

    DeviceInfo(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
