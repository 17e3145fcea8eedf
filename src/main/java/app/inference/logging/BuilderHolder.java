/*
 * Package-private holder whose only constructor takes an EmptyMarker2 and keeps nothing.
 */
package app.inference.logging;

final class BuilderHolder {
    BuilderHolder(EmptyMarker2 token) {
    }
}
