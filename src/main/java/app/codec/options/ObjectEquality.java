/*
 * Null-safe equality: the same reference or two nulls give true, and a null first argument
 * otherwise gives false. In all other cases obj1.equals decides.
 */
package app.codec.options;

public final class ObjectEquality extends PlaceholderHolder {
    public static boolean areEqual(Object obj1, Object obj2) {
        if (obj1 == obj2) {
            return true;
        }
        if (obj1 == null) {
            return false;
        }
        return obj1.equals(obj2);
    }
}
