/*
 * Empty public final class with no fields or methods; holds no state.
 */
package app.codec.schema;

public final class EmptyHolder {}
