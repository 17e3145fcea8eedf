/*
 * Event names carried on logged events, each with a fixed wire number returned through ProtoEnum
 * instead of the ordinal.
 */
package app.inference.logging;

/**
 * Event name of a logged MLKit event (tag 2 of DetectorConfig). The numbers are this tree's own.
 */
public enum ClientInfo implements ProtoEnum {
    ON_DEVICE_TEXT_DETECT(1),
    AGGREGATED_ON_DEVICE_TEXT_DETECTION(2);

    private final int number;

    ClientInfo(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
