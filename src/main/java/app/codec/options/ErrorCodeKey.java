/*
 * Final class whose only members override Object's equals and hashCode.
 */
package app.codec.options;

public final class ErrorCodeKey {
    @Override
    public boolean equals(Object self) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
