/*
 * An empty package-private class, used as the second parameter type of RecognitionConfig's
 * constructor.
 */
package app.codec.schema;

final class PrivateMarkerB {
}
