/*
 * Declares an empty package-private final class with no members at all.
 */
package app.codec.schema;

final class PrivateMarkerA {
}
