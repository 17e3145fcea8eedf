/*
 * Event type with no fields of its own that overrides equals and hashCode.
 */
package app.inference.logging;

public final class ErrorEvent {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
