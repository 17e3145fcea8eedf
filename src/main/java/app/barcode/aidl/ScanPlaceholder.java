/*
 * Package-private and empty; ScanRequest's constructor takes it as an ignored second parameter.
 */
package app.barcode.aidl;

final class ScanPlaceholder {
}
