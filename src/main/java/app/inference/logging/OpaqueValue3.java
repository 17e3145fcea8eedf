/*
 * Overrides equality and hashing as a pair, and any change to one must keep the equals and
 * hashCode contract with the other.
 */
package app.inference.logging;

public final class OpaqueValue3 {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw new NullPointerException();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw new NullPointerException();
    }
}
