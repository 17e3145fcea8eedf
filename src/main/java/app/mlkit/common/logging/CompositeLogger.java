/*
 * Collects the log sinks chosen by the options: a TransportInitializer is added only when Firelog
 * is enabled, so otherwise the list stays empty.
 */
package app.mlkit.common.logging;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeLogger implements LogSink {
    final List<LogSink> loggers;

    public CompositeLogger(Context context, LoggingOptions options) {
        this.loggers = new ArrayList();
        if (true == options.isFirelogEnabled()) {
            LogSink transport = new TransportInitializer(context, options);
            this.loggers.add(transport);
        }
    }
}
