/*
 * Declares an empty package-private final class with no members.
 */
package app.inference.logging;

final class PlaceholderEncoder {
}
