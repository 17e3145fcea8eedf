/*
 * Checks the leading entries of an array for null before they are stored in an immutable list.
 */
package app.mlkit.common.logging;

public final class Preconditions {
    /**
     * Only the first i entries are checked; with {a, null} and i = 2 it throws "at index 1". The
     * same array is returned.
     */
    static Object[] checkElementsNotNull(Object[] objects, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objects[i2] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i2).toString());
            }
        }
        return objects;
    }
}
