/*
 * Static-only helper, with a private constructor so it cannot be instantiated. checkState throws
 * IllegalStateException carrying the message whenever its condition is false.
 */
package app.barcode.aidl;

/**
 * Argument and state checks for the collection views.
 */
final class Checks {
    private Checks() {
    }

    static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
