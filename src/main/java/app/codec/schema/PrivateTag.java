/*
 * Declares a package-private final class, PrivateTag, with no declared members.
 */
package app.codec.schema;

final class PrivateTag {
}
