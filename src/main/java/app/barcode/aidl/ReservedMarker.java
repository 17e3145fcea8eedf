/*
 * Final class with no members, so instances carry no data.
 */
package app.barcode.aidl;

public final class ReservedMarker{}
