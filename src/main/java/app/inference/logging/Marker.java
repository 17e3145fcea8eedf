/*
 * Final class with no fields or methods; only its type is usable.
 */
package app.inference.logging;

public final class Marker {
}
