/*
 * Public final class with no fields, methods or declared constructors.
 */
package app.inference.logging;

public final class ReservedLogEntry {
}
