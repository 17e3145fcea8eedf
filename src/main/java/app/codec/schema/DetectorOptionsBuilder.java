/*
 * Abstract builder that sets the enabled flag and result cap, then builds DetectorOptions.
 */
package app.codec.schema;

public abstract class DetectorOptionsBuilder {

  public abstract DetectorOptionsBuilder setEnabled(boolean newValue);

  public abstract DetectorOptionsBuilder setMaxResults(int newValue);

  public abstract DetectorOptions build();
}
