/*
 * Holds what logFrame prepared. When the executor runs it, the task passes the event, the target
 * and the library name from the key field to MlLogger.sendEvent.
 */
package app.codec.schema;

// 在线程池中把日志事件交给MlLogger发送
public final class ResolveHostTask implements Runnable {
    public final LogEventBuilder2 event;
    public final EnvelopeHeader callback;
    public final String key;
    public final MlLogger logger;

    public ResolveHostTask(MlLogger logger, LogEventBuilder2 event, EnvelopeHeader callback, String key, byte[] object) {
        this.logger = logger;
        this.event = event;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        logger.sendEvent(event, callback, key);
    }
}
