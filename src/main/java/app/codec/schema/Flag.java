/*
 * Empty public final class; it declares no fields or methods.
 */
package app.codec.schema;

public final class Flag {}
