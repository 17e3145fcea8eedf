package app.barcode.aidl;

/** Options for logging. */
public abstract class ConfigSpec {

  /** Creates a new {@link ConfigBuilder} for the given name, enabled and with a limit of 1. */
  public static ConfigBuilder newBuilder(String libraryName) {
    // The builder starts enabled with a limit of 1. The caller can still override both before
    // build.
    LoggingOptionsBuilder builder = new LoggingOptionsBuilder();
    builder.setLibraryName(libraryName);
    builder.setEnabled(true);
    builder.setLimit(1);
    return builder;
  }

  public abstract String getName();

  /**
   * If these options are enabled.
   *
   * <p>Builders from {@link #newBuilder} start enabled.
   */
  public abstract boolean isEnabled();

  public abstract int getPriority();
}
