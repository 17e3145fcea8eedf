/*
 * Empty marker type, passed as null by LoggingOptionsBuilder to the ImmutableLoggingOptions
 * constructor.
 */
package app.mlkit.common.logging;

final class EmptyToken {
}
