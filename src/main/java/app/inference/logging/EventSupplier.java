/*
 * Callback that builds one event on demand for the throttled logEvent.
 */
package app.inference.logging;

/**
 * What ModelLoader.logEvent is handed to build an event lazily: it is called only once the
 * throttle lets the event through, so throttled events are never built.
 */
public interface EventSupplier {
    LogMessageBuilder getEvent();
}
