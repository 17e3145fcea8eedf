/*
 * Public builder contract for LoggingOptions; each setter returns the builder for chaining, and
 * build produces the finished options.
 */
package app.mlkit.common.logging;

public abstract class LoggingOptionsBuilder2 {
    public abstract LoggingOptions build();

    public abstract LoggingOptionsBuilder2 setEnableFirelog(boolean enabled);

    public abstract LoggingOptionsBuilder2 setFirelogEventType(int eventType);
}
