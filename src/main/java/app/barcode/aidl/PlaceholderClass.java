/*
 * Final class with no declared members, carrying no state or behaviour.
 */
package app.barcode.aidl;

public final class PlaceholderClass {}
