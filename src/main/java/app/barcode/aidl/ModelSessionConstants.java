/*
 * Declares an empty public final class with no fields or methods.
 */
package app.barcode.aidl;

public final class ModelSessionConstants {}
