package app.codec.schema;

public abstract class DetectorOptions {

  /**
   * Defaults are enabled, at most one result, and the given name as library name.
   */
  public static DetectorOptionsBuilder create(String modelName) {
    LogEventBuilder builder = new LogEventBuilder();
    builder.setLibraryName(modelName);
    builder.setEnabled(true);
    builder.setMaxResults(1);
    return builder;
  }

  public abstract boolean isEnabled();

  public abstract int getMaxResults();

  public abstract String getModelName();
}
