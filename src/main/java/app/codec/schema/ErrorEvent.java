/*
 * Final class whose equals and hashCode overrides are themselves final.
 */
package app.codec.schema;

public final class ErrorEvent {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
