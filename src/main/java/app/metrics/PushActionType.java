/*
 * Maps each push action kind to a fixed int and back.
 */
package app.metrics;

/**
 * The kind of action a PushActionContainer carries, written on the wire as its i32 value.
 */
public enum PushActionType {
    Registration(1),
    UnRegistration(2),
    Subscription(3),
    UnSubscription(4),
    SendMessage(5),
    AckMessage(6),
    SetConfig(7),
    ReportFeedback(8),
    Notification(9),
    Command(10);

    private final int value;

    PushActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Returns null for a value no constant has. */
    public static PushActionType findByValue(int value) {
        // Linear scan over all ten constants; values 1 to 10 each find one, and anything else,
        // such as 0 or 11, falls through to null.
        for (PushActionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
