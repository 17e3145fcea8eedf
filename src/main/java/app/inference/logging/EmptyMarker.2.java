package app.inference.logging;

/**
 * No fields; only the type carries meaning.
 */
final class EmptyMarker {
    EmptyMarker() {
    }
}
