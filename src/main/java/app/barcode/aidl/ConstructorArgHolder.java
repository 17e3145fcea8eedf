/*
 * Final class whose only constructor takes a ModelOptionsSource and stores no fields.
 */
package app.barcode.aidl;

final class ConstructorArgHolder {
    ConstructorArgHolder(ModelOptionsSource modelOptionsSource) {
    }
}
