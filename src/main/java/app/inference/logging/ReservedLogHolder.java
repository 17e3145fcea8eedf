/*
 * Package-private final class whose only member is an empty package-private constructor.
 */
package app.inference.logging;

final class ReservedLogHolder {
    ReservedLogHolder() {
    }
}
