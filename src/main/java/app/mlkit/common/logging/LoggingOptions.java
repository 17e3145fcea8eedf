/*
 * Abstract description of logger settings: library name, whether Firelog is on and its event type;
 * defaultBuilder returns a builder prefilled with name "common", Firelog enabled and event type 1.
 */
package app.mlkit.common.logging;

public abstract class LoggingOptions {
    public static LoggingOptionsBuilder2 defaultBuilder(String libraryName) {
        LoggingOptionsBuilder builder = new LoggingOptionsBuilder();

        builder.setLibraryName("common");
        builder.setEnableFirelog(true);
        builder.setFirelogEventType(1);

        return builder;
    }

    public abstract int getFirelogEventType();

    public abstract String getLibraryName();

    public abstract boolean isFirelogEnabled();
}
