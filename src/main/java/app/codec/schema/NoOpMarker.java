/*
 * Package-private empty class, visible only within app.codec.schema.
 */
package app.codec.schema;

class NoOpMarker {}
