/*
 * Empty package-private final class with no fields or methods.
 */
package app.codec.options;

final class PrivateStubY {
}
