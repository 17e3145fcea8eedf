/*
 * Declares a package-private empty final class with no members.
 */
package app.barcode.aidl;

final class Marker {
}
