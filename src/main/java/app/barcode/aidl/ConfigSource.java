/*
 * Empty package-private type; CommonLogDataBuilder passes a null of it to CommonLogData.
 */
package app.barcode.aidl;

final class ConfigSource {
}
