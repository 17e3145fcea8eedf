/*
 * Empty final class with no fields or methods of its own.
 */
package app.barcode.aidl;

public final class InferenceStats {}
