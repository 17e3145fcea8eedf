package app.inference.logging;

/**
 * Utility methods for working with nullable objects.
 */
public final class NullSafeEquals extends ObjectsBase {

    /**
     * Determine if two objects are the same or equal; {@code null} only matches {@code null}.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        boolean equal = false;
        if (first == second) {
            return true;
        }
        // Reached only when the references differ, so a null first argument never equals a
        // non-null second one.
        if (first == null) {
            return false;
        }
        if (first.equals(second)) {
            equal = true;
        }
        return equal;
    }
}
