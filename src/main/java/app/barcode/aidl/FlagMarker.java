/*
 * Empty package-private class, visible only inside this package, with no members.
 */
package app.barcode.aidl;

final class FlagMarker {}
