/*
 * Declares an empty package-private class in the face package.
 */
package mlkit.vision.face;

final class FaceHelper {
}
