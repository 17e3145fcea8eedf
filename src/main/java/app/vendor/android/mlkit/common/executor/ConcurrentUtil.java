/*
 * Declares an empty package-private final class with no members.
 */
package app.vendor.android.mlkit.common.executor;

final class ConcurrentUtil {
}
