/*
 * Static guards that return the index when it is in range, and otherwise throw
 * IndexOutOfBoundsException with the allowed bounds in the message.
 */
package app.codec.schema;

/**
 * Index checks for ImmutableList and its iterators.
 */
final class IndexChecks {
    private IndexChecks() {
    }

    /** An element index must lie in 0 to size - 1. */
    static int checkElementIndex(int index, int size, String desc) {
        // For index 3 and size 3 this throws with the range 0..2; with size 0, every index fails.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }

    /** A position index may also equal size, just after the last element. */
    static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    static void checkPositionIndexes(int start, int end, int size) {
        // Start 2 with end 1 fails because end < start; start 0, end 5, size 5 passes, since end
        // is exclusive.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not a range in 0.." + size);
        }
    }
}
