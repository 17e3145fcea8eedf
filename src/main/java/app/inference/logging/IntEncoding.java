/*
 * Integer encodings; DEFAULT is the value ModelAnnotation falls back to.
 */
package app.inference.logging;

/**
 * How ProtobufWriter writes an integer field; the ordinal picks varint, zigzag or fixed width.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
