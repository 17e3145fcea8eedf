/*
 * Empty type accepted as an extra constructor argument by CleanupReference.
 */
package mlkit.common.internal.task;

final class UnusedMarker {
}
