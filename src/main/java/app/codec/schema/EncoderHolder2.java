/*
 * Empty class with no state or behavior.
 */
package app.codec.schema;

final class EncoderHolder2 {
}
