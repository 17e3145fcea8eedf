package mlkit.vision.barcode;

/**
 * An empty marker type that appears in the constructor signature of BarcodeScannerOptions.
 */
final class OptionsToken {
}
