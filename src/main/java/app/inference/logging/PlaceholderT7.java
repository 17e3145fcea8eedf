/*
 * Declares a public final class with no fields or methods of its own.
 */
package app.inference.logging;

public final class PlaceholderT7 {
}
