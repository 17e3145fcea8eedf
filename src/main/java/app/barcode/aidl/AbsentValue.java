/*
 * Empty holder whose constructor ignores its argument; instances differ only by identity.
 */
package app.barcode.aidl;

/**
 * The holder that StringUtils creates once when it loads; it carries no state.
 */
final class AbsentValue {
    AbsentValue(Object unused) {
    }
}
