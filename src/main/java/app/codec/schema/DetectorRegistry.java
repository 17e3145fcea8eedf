/*
 * Lazily creates one shared ComponentFactory and returns the MlLogger it gives for the options;
 * both methods are synchronized, so only one factory gets created.
 */
package app.codec.schema;

public final class DetectorRegistry {
  private static ComponentFactory instance;

  public static synchronized MlLogger getInstance(
      DetectorOptions options) {
    if (instance == null) {
      instance = new ComponentFactory(null);
    }
    return (MlLogger)instance.get(options);
  }

  public static synchronized MlLogger getDefault(String libraryName) {
    return getInstance(DetectorOptions.create(libraryName).build());
  }
}
