/*
 * Declares an empty public final class with no fields or methods.
 */
package app.codec.schema;

public final class DetectionSchema {}
