/*
 * Public final class that declares its own overrides of equals and hashCode, both final.
 */
package app.inference.logging;

public final class EqualityStub {
  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
