/*
 * Empty final class that overrides equals and hashCode.
 */
package app.inference.logging;

public final class EqualityHolder {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
