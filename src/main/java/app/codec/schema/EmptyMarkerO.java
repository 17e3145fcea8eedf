/*
 * Declares an empty public final class with no members at all.
 */
package app.codec.schema;

public final class EmptyMarkerO {
}
