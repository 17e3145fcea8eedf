/*
 * Empty value class with only a public no-argument constructor.
 */
package app.inference.logging;

public final class InferenceStats {
  public InferenceStats() {
  }
}
