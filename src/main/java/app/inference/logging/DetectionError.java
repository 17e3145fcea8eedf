/*
 * Value class with no fields that overrides equality and hashing.
 */
package app.inference.logging;

public final class DetectionError {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
