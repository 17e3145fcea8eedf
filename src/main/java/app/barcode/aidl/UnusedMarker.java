/*
 * Empty class; the package-level CompositeKey constructor takes one as an ignored argument.
 */
package app.barcode.aidl;

final class UnusedMarker {
}
