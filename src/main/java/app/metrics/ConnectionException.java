/*
 * An exception that keeps its cause in its own field as well as passing it to Exception.
 */
package app.metrics;

/**
 * Raised when the push connection cannot connect or send. A wrapped cause, when there is one, is
 * what the error mappers report.
 */
public class ConnectionException extends Exception {
    private final Throwable wrappedException;

    public ConnectionException(String message) {
        // With no cause, getWrappedException returns null.
        this(message, null);
    }

    public ConnectionException(Throwable wrappedException) {
        // The message is the cause's toString, or "null" when the cause is null.
        this(String.valueOf(wrappedException), wrappedException);
    }

    public ConnectionException(String message, Throwable wrappedException) {
        super(message, wrappedException);
        this.wrappedException = wrappedException;
    }

    public Throwable getWrappedException() {
        return wrappedException;
    }
}
