package app.barcode.aidl;

/**
 * equals() and hashCode() always throw a NullPointerException.
 */
public final class ThrowingEquality {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        // Using an instance as a HashMap key or HashSet element fails here.
        throw null;
    }
}
