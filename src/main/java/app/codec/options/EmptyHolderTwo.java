/*
 * Empty package-private type with no fields, methods or declared constructor.
 */
package app.codec.options;

final class EmptyHolderTwo {}
