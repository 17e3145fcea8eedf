/*
 * Declares a public final class whose only members override equals and hashCode.
 */
package app.codec.schema;

public final class EventKey {

    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
