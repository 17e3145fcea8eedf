/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.metrics;

public interface StanzaMarker{
}
