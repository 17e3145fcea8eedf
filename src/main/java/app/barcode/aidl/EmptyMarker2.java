/*
 * Final class with no state whose only member is a package-private no-argument constructor.
 */
package app.barcode.aidl;

final class EmptyMarker2 {
    EmptyMarker2() {
    }
}
