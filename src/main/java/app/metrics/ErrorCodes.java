/*
 * Classifies an exception for statistics by looking at most one level into its cause, then testing
 * its type and message in a fixed order where the first match wins.
 */
package app.metrics;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Gives an exception the status that ErrorCode adds to a stage's base code: 105 for a read
 * timeout, 109 for a reset connection, 110 for a broken pipe, 199 for any other socket error and
 * 0 for an error above the socket.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static int fromThrowable(Throwable error) {
        // Only one level of wrapping is removed, and it is the cause that is tested, not the
        // wrapper.
        Throwable cause = error.getCause() != null ? error.getCause() : error;
        if (cause instanceof SocketTimeoutException) {
            return 105;
        }
        // String.valueOf turns a null message into the text "null", so contains never throws.
        String message = String.valueOf(cause.getMessage());
        if (cause instanceof SocketException && message.contains("reset")) {
            return 109;
        }
        if (cause instanceof SocketException && message.contains("Broken pipe")) {
            return 110;
        }
        // For example, a FileNotFoundException is an IOException and gives 199, while an
        // IllegalStateException gives 0.
        return cause instanceof IOException ? 199 : 0;
    }
}
