/*
 * Entry point that creates an empty ToStringHelper for the given class name; a null name throws
 * NullPointerException.
 */
package app.mlkit.common.logging;

public final class ToStringHelperFactory {
    public static ToStringHelper create(String obj) {
        return new ToStringHelper(obj, (ConstructorToken)null);
    }
}
