/*
 * Empty marker type, passed as null to the ValueHolder and ToStringHelper constructors.
 */
package app.mlkit.common.logging;

final class ConstructorToken {
}
