/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.inference.logging;

public final class SealedKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
