/*
 * Empty class; LongValuesBuilder.build passes null for this type to the LongValues constructor.
 */
package app.barcode.aidl;

final class BuildMarker {
}
