/*
 * Abstract logging configuration exposing three values. create returns a builder preset with the
 * given library name, Firelog enabled and event type 1.
 */
package app.codec.options;

public abstract class DetectorConfig {
  public abstract boolean isEnableFirelog();

  public abstract String getLibraryName();

  public abstract int getFirelogEventType();

  public static LoggingOptionsBuilder create(String libraryName) {
    LoggingOptionsBuilderImpl config = new LoggingOptionsBuilderImpl();
    config.setLibraryName(libraryName);
    config.setEnableFirelog(true);
    config.setFirelogEventType(1);
    return config;
  }
}
