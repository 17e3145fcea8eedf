/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package app.codec.options;

public final class PlaceholderFive {}
