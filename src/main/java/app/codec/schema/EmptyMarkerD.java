/*
 * An empty public final class; ErrorCodeAdapter is declared as its encoder.
 */
package app.codec.schema;

public final class EmptyMarkerD {
}
