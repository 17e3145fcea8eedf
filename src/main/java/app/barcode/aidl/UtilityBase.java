package app.barcode.aidl;

/**
 * Base of the static helper classes such as EqualityUtils; it holds nothing.
 */
abstract class UtilityBase {
}
