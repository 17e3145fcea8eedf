package app.barcode.aidl;

/**
 * Instances cannot be compared or used as hash keys, because both methods throw.
 */
public final class ThrowingValueObject {

    // Always throws a NullPointerException.
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }
}
