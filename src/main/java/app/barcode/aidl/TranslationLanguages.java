package app.barcode.aidl;

/**
 * Key class of a log message that this app never builds; it names the message for its encoder.
 */
final class TranslationLanguages {
}
