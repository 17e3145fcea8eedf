/*
 * Overrides equals and hashCode; WorkConstraintsEncoder encodes values of this type.
 */
package app.inference.logging;

public final class WorkConstraintsKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
