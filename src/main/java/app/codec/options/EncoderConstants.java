/*
 * Declares a public final class with no fields, constants or methods.
 */
package app.codec.options;

public final class EncoderConstants {
}
