/*
 * Empty class; ResultBuilder2.build passes null for this type to the ResultValues constructor.
 */
package app.barcode.aidl;

final class HelperMarker {
}
