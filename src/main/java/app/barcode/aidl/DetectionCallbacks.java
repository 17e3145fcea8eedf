/*
 * Immutable holder: the ModelKind given to the constructor is exactly what getErrorCode returns,
 * and it is tagged 1 inside the load event.
 */
package app.barcode.aidl;

/**
 * The barcode model load event (the root event's tag 58): the error code of the load.
 */
public final class DetectionCallbacks {
    private final ModelKind errorCode;

    public DetectionCallbacks(ModelKind errorCode) {
        this.errorCode = errorCode;
    }

    @FieldNumber(tag = 1)
    public final ModelKind getErrorCode() {
        return errorCode;
    }
}
