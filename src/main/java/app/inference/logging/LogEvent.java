/*
 * Empty final type that LogEventEncoder3 is declared to encode.
 */
package app.inference.logging;

public final class LogEvent {
}
