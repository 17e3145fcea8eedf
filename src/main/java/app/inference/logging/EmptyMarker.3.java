package app.inference.logging;

/**
 * Declares no members, so instances carry no state.
 */
final class EmptyMarker {
}
