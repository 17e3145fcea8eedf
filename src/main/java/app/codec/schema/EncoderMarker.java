/*
 * An empty, final, package-private class with no members.
 */
package app.codec.schema;

final class EncoderMarker {
}
