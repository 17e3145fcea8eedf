/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.codec.schema;

public final class ValueHolder2 {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
