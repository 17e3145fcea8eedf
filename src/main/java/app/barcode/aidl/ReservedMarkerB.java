/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.barcode.aidl;

public final class ReservedMarkerB {}
