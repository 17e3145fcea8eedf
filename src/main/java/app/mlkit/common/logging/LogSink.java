/*
 * Marker interface for log destinations; CompositeLogger and TransportInitializer implement it.
 */
package app.mlkit.common.logging;

public interface LogSink {
}
