/*
 * A final class with no fields that overrides only equals and hashCode.
 */
package app.inference.logging;

public final class OpaqueValue2 {
    public final boolean equals(Object object) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
