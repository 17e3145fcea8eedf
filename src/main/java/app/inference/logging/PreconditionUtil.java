/*
 * Static argument and state checks that throw IndexOutOfBoundsException or IllegalStateException,
 * with a message naming the bad value and its range.
 */
package app.inference.logging;

/**
 * Index and state checks of the collection classes.
 */
final class PreconditionUtil {
    private PreconditionUtil() {
    }

    /**
     * Element indexes exclude size and positions include it: with size 3, index 3 fails here but
     * passes checkPositionIndex.
     */
    static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        // Returned so that callers can check and use an index in one expression.
        return index;
    }

    static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    static void checkPositionIndexes(int start, int end, int size) {
        // Checks a half-open range; start 2 and end 2 is an empty range and passes.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") must lie in [0, " + size + "]");
        }
    }

    static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
