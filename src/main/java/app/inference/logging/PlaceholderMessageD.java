/*
 * Empty final class with no fields, methods or state.
 */
package app.inference.logging;

public final class PlaceholderMessageD {
}
