package app.barcode.aidl;

/**
 * The unused marker argument of the LoggingOptions constructor; it holds nothing.
 */
final class LoggingSource {
}
