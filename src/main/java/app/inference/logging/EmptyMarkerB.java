/*
 * Declares an empty public final class with no state or behaviour, which cannot be subclassed.
 */
package app.inference.logging;

public final class EmptyMarkerB {
}
