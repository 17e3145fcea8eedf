/*
 * Overrides equals and hashCode as final methods; both throw NullPointerException when called.
 */
package app.inference.logging;

public final class ComparableKey {
    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
