/*
 * Checked exception carrying only a message, thrown by struct readers and writers such as
 * ProtocolUtil.skip.
 */
package app.metrics;

/**
 * Raised when a struct cannot be encoded or decoded.
 */
public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }
}
