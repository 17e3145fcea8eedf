/*
 * Calling equals or hashCode always throws NullPointerException, through throw null.
 */
package app.codec.options;

public final class NonComparableTwo {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
