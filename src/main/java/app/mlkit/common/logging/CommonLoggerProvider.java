/*
 * Hands out LoggingClient instances from one lazily created LoggerFactory, keyed by
 * LoggingOptions; both methods lock the class, so concurrent first calls create only one factory.
 */
package app.mlkit.common.logging;

public final class CommonLoggerProvider {
    private static LoggerFactory instance;

    public synchronized static LoggingClient getLoggerForLibrary(String libraryName) {
        // The default builder fills in library name "common", Firelog enabled and event type 1.
        return getLoggerForOptions(LoggingOptions.defaultBuilder("common").build());
    }

    public synchronized static LoggingClient getLoggerForOptions(LoggingOptions options) {
         if (null == instance) {
             instance = new LoggerFactory((EmptyHolder)null);
         }

         return (LoggingClient)instance.get(options);
    }
}
