/*
 * Final, package-private class with no members, usable only within this package.
 */
package vision.face.detector;

final class DetectorUtils {
}
