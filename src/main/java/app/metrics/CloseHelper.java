/*
 * Closes a Closeable while swallowing IOException, for paths where a close error must not replace
 * the real result.
 */
package app.metrics;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams and files on cleanup paths, where a failure to close must not hide the outcome.
 */
public final class CloseHelper {
    private CloseHelper() {
    }

    /** Closes the resource, ignoring null and any error. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is caught; a RuntimeException from close still propagates.
                closeable.close();
            } catch (IOException e) {
                // Nothing to do on a cleanup path.
            }
        }
    }
}
