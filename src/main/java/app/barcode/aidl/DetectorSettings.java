/*
 * getNumber returns the number stored by each constructor call, not the ordinal. The two agree
 * here (0 to 3), but reordering constants leaves each number unchanged.
 */
package app.barcode.aidl;

/**
 * Name of a logged event (the root event's eventName, tag 2); also the key that MetricsLogger throttles on. The numbers are this tree's own.
 */
public enum DetectorSettings implements ProtoEnum {
    UNKNOWN_EVENT(0),
    ON_DEVICE_BARCODE_DETECT(1),
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION(2),
    ON_DEVICE_BARCODE_LOAD(3);

    private final int number;

    DetectorSettings(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
