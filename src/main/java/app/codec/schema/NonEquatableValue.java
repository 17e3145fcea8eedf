package app.codec.schema;

/**
 * equals() and hashCode() are not usable; calling them throws.
 */
public final class NonEquatableValue {

    @Override
    public final boolean equals(Object o) {
        // throw null raises a NullPointerException, so keep instances out of hashed collections.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
