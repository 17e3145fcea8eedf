/*
 * Empty public final class; it carries no state or behavior.
 */
package app.codec.schema;

public final class VoidMarker {}
