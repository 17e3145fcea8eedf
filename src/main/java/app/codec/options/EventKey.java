/*
 * Final class that only overrides equals and hashCode from Object.
 */
package app.codec.options;

public final class EventKey {
    @Override
    public boolean equals(Object self) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
