/*
 * Final class that declares only overrides of Object's equals and hashCode.
 */
package app.codec.options;

public final class ModelKey {
    @Override
    public boolean equals(Object object) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
