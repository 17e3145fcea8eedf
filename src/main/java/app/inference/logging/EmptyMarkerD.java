/*
 * Declares an empty public final class with no fields or methods, which cannot be extended.
 */
package app.inference.logging;

public final class EmptyMarkerD {
}
