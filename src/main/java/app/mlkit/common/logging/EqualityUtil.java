/*
 * Null-tolerant equality: the same reference, including both null, is equal; otherwise a null left
 * is unequal, else left.equals(right) decides.
 */
package app.mlkit.common.logging;

public final class EqualityUtil extends CollectionsBase {

    public static boolean equalsNullable(Object left, Object right) {
        if (left != right) {
            if (left == null) {
                return false;
            }

            if (!left.equals(right)) {
                return false;
            }
        }

        return true;
    }
}
