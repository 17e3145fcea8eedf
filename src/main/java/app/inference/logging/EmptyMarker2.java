/*
 * Marker type with a package-private no-argument constructor.
 */
package app.inference.logging;

/**
 * No fields; only the type carries meaning. Constructors of built records take it, always null.
 */
final class EmptyMarker2 {
    EmptyMarker2() {
    }
}
