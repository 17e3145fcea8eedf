/*
 * Declares an empty, final, public class with no fields or methods.
 */
package app.codec.schema;

public final class LoggingEventHolder {
}
