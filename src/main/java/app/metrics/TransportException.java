/*
 * Carries only a message, and because it is a ProtocolException, protocol-level handlers can catch
 * it.
 */
package app.metrics;

/**
 * Raised when the transport under a Protocol runs out of bytes or cannot take more.
 */
public class TransportException extends ProtocolException {
    public TransportException(String message) {
        super(message);
    }
}
