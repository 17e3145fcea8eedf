/*
 * Declares a public final class that overrides equals and hashCode.
 */
package app.inference.logging;

public final class OpaqueKey {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
