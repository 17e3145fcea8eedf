/*
 * Overrides equals and hashCode; DetectorModeAdapter is declared as this type's encoder.
 */
package app.codec.schema;

public final class ValueKeyC {

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
