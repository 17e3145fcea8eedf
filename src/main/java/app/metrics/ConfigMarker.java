/*
 * Declares an empty marker interface with no methods.
 */
package app.metrics;

public interface ConfigMarker {
}
