/*
 * Reordering the constants changes the ordinals ProtoWriter switches on, so keep this declaration
 * order.
 */
package app.barcode.aidl;

/**
 * How ProtoWriter writes an int or long field: plain varint, zigzag varint or fixed width (the
 * ordinals 0 to 2 that it switches on).
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
