/*
 * Sink for finished log events: MlLogger.sendEvent calls it and TransportLogSender implements it.
 */
package app.codec.schema;

public interface EventCallback {
    void onEvent(LogEventBuilder2 event);
}
