/*
 * Declares an empty final class that has no members beyond the default constructor.
 */
package app.inference.logging;

public final class PlaceholderTypeB {
}
