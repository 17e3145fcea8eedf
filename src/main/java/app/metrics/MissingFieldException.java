/*
 * Subclasses ProtocolException, so callers that handle protocol failures also catch missing
 * required fields.
 */
package app.metrics;

/**
 * Raised by a struct's validate or readFrom when a required field is absent.
 */
public class MissingFieldException extends ProtocolException {
    public MissingFieldException(String message) {
        super(message);
    }
}
