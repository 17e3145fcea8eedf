/*
 * Abstract fluent builder: each setter returns the builder for chaining, and build yields an
 * ImageInfo.
 */
package app.inference.logging;

public abstract class LoggingOptionsBuilder {
    public abstract ImageInfo build();
    public abstract LoggingOptionsBuilder setEnableFirelog(boolean enableFirelog);
    public abstract LoggingOptionsBuilder setFirelogEventType(int firelogEventType);
}
