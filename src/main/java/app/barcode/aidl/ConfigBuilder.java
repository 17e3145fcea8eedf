package app.barcode.aidl;

/** Builder for a {@link ConfigSpec}. */
public abstract class ConfigBuilder {

  /** Sets whether the built {@link ConfigSpec} is enabled. */
  public abstract ConfigBuilder setEnabled(boolean enabled);

  /** Sets the limit of the built {@link ConfigSpec}. */
  public abstract ConfigBuilder setLimit(int limit);

  /** Builds a {@link ConfigSpec}. */
  public abstract ConfigSpec build();
}
