/*
 * Lets a subclass put off building a value until toString is called, for example when a message is
 * formatted. The value is computed again on each call, and a null result throws
 * NullPointerException.
 */
package app.mlkit.common.logging;

public abstract class ValueWrapper {
    protected abstract Object computeValue();
    @Override
    public final String toString() {
        return computeValue().toString();
    }
    protected ValueWrapper() {
    }
}
