/*
 * Empty package-private final class with no fields or methods of its own.
 */
package app.codec.options;

final class PlaceholderTwo {}
