/*
 * Declares an empty final package-private class with no members at all.
 */
package app.mlkit.common.logging;

final class EmptyHolder {
}
