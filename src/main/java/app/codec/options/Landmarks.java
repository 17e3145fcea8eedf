/*
 * The encoder writes each constant's number; 0 marks an unknown event, and 1 to 3 name the three
 * face event kinds.
 */
package app.codec.options;

/**
 * Event name of a face log event (FaceResult tag 2); the proto number is written.
 */
public enum Landmarks implements Numbered {
    UNKNOWN_EVENT(0),
    ON_DEVICE_FACE_DETECT(1),
    AGGREGATED_ON_DEVICE_FACE_DETECTION(2),
    ON_DEVICE_FACE_LOAD(3);

    private final int number;

    Landmarks(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
