/*
 * Final class whose only members override equals and hashCode.
 */
package app.codec.schema;

public final class ValueKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
