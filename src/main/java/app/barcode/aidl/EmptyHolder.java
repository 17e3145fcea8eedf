/*
 * Public final class that declares no members, so it has only the default constructor.
 */
package app.barcode.aidl;

public final class EmptyHolder {
}
