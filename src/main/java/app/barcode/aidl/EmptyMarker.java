/*
 * Empty final class with no fields or methods, holding no state.
 */
package app.barcode.aidl;

public final class EmptyMarker{}
