/*
 * Declares a public final class, BitmapOptions, with no declared members.
 */
package app.codec.schema;

public final class BitmapOptions {
}
