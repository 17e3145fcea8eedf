package app.barcode.aidl;

/**
 * Empty class, taken as an argument by BackendInitializer's constructor.
 */
final class MarkerFour {
}
