/*
 * Modes an EncodingOption can carry; DEFAULT is the annotation's default.
 */
package app.codec.schema;

public enum Encoding {
    DEFAULT,
    SIGNED,
    FIXED
}
