package app.barcode.aidl;

/**
 * Empty public final class with no fields or methods.
 */
public final class MarkerOne {
}
