/*
 * Null-safe equality: the same reference or two nulls are equal, a non-null a decides through its
 * equals, and a null a against a non-null b is false.
 */
package app.barcode.aidl;

public final class EqualityUtils extends UtilityBase {
    public static boolean equal(Object a, Object b) {
        if (a == b) {
            return true;
        } else if (a != null && a.equals(b)) {
            return true;
        } else {
            return false;
        }
    }
}
