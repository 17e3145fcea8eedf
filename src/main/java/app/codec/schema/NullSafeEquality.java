/*
 * Supplies a static equality check that accepts null arguments.
 */
package app.codec.schema;

public final class NullSafeEquality extends NoOpMarker {
    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        boolean z = true;
        // The same reference, including two nulls, gives true. A null obj1 with a non-null obj2
        // gives false. Otherwise obj1.equals decides.
        if (obj1 != obj2) {
            if (obj1 == null) {
                return false;
            }
            if (!obj1.equals(obj2)) {
                return false;
            }
        }
        return z;
    }
}
