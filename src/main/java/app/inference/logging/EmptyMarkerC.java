/*
 * Declares an empty final class with no state, visible only inside this package.
 */
package app.inference.logging;

final class EmptyMarkerC {
}
