/*
 * Empty final class; it declares nothing beyond the implicit constructor.
 */
package app.barcode.aidl;

public final class SignalTag {}
