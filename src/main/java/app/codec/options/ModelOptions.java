/*
 * Public final class with no declared members, so it cannot be extended.
 */
package app.codec.options;

public final class ModelOptions {}
