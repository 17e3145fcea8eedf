/*
 * Empty public type with no members beyond the implicit constructor.
 */
package app.codec.options;

public final class ModelInfoHolder {}
