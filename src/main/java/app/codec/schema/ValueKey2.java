/*
 * A final class whose equals and hashCode overrides each throw NullPointerException whenever
 * called.
 */
package app.codec.schema;

public final class ValueKey2 {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
