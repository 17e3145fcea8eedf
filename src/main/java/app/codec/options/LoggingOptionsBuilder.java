/*
 * Abstract fluent builder that sets the firelog options and builds a DetectorConfig.
 */
package app.codec.options;

public abstract class LoggingOptionsBuilder {
    public abstract DetectorConfig build();

    public abstract LoggingOptionsBuilder setEnableFirelog(boolean z);

    public abstract LoggingOptionsBuilder setFirelogEventType(int i);
}
