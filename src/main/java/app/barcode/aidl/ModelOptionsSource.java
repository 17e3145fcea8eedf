/*
 * Empty package-private final class with no members of its own.
 */
package app.barcode.aidl;

final class ModelOptionsSource {
}
