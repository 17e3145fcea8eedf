/*
 * Declares a public final class with no fields or methods.
 */
package app.codec.options;

public final class MlEncoderRegistry {
}
