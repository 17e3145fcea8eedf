package app.barcode.aidl;

/**
 * Empty package-private final class with no fields or methods.
 */
final class MarkerFive {
}
